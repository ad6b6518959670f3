// Plain stand-in for a Google Mobile Ads internal: compile-only.
package n2;

import android.content.Context;

public class H0_2 {
    public H0_2(Context context) {
    }
}
