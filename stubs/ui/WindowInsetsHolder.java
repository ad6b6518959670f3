// Plain stand-in for androidx WindowInsetsCompat under the name the app bar uses: compile-only.
package ui;

import android.view.WindowInsets;

public class WindowInsetsHolder extends T.t0_2 {
    public WindowInsetsHolder(WindowInsets insets) {
        super(insets);
    }
}
