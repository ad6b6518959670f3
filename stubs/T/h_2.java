// Plain stand-in for androidx ContentInfoCompat's compat interface: compile-only, lets the app's code run.
package T;

import android.content.ClipData;
import android.view.ContentInfo;

public interface h_2 {
    int f();

    ClipData b();

    int h();

    ContentInfo g();
}
