// Plain stand-in for androidx OnApplyWindowInsetsListener: compile-only.
package view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
