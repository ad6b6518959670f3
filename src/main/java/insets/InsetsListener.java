/*
 * One class stands in for several listeners and chooses its behavior by the kind fixed at
 * construction. As an insets listener it either returns the insets untouched or pads the view
 * first. As a splash condition it only ever answers false.
 */
package insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * The app's window-insets lambdas, one class selected by kind. Kind 20 (home root) passes the insets
 * on untouched; kind 5 is the splash keep-on-screen condition; every other kind (1 category, 2 home,
 * 3 ringtone, 4 settings, 6 start) pads its view by the system-bar insets.
 */
public class InsetsListener implements OnApplyWindowInsetsListener, SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 5:
            case 20:
                return insets;
            default:
                // For the padding kinds, the view's padding becomes the system-bar insets and
                // replaces any padding set in the layout. With a 24 px status bar and a 48 px
                // navigation bar in portrait, the padding becomes 0, 24, 0, 48. The insets are
                // returned unconsumed, so child views still receive them.
                Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
        }
    }

    /** Splash condition (kind 5): the splash never holds the first frame. */
    @Override
    public boolean shouldKeepOnScreen() {
        return false;
    }
}
