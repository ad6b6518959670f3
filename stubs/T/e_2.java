// Stand-in for androidx OnApplyWindowInsetsListener (obfuscated): the insets listener T.G_2.l installs.
package T;

import android.view.View;

public interface e_2 {
    t0_2 r(View view, t0_2 insets);
}
