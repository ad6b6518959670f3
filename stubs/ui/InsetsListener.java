// Plain stand-in for androidx OnApplyWindowInsetsListener (app-bar flavour): compile-only.
package ui;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder onApplyInsets(View v, WindowInsetsHolder insets);
}
