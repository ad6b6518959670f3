// Stand-in for androidx OnApplyWindowInsetsListener: the insets listener ViewCompat installs.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
