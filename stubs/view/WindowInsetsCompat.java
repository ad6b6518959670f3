// Plain stand-in for androidx WindowInsetsCompat under the name the sheet insets callback uses: compile-only.
package view;

import android.view.WindowInsets;

import T.p0;

public class WindowInsetsCompat extends T.t0_2 {
    public final p0 impl;

    public WindowInsetsCompat(WindowInsets insets) {
        super(insets);
        impl = a;
    }

    public int getSystemWindowInsetBottom() {
        return impl.insets == null ? 0 : impl.insets.getSystemWindowInsetBottom();
    }
}
