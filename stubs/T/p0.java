// Stand-in for androidx WindowInsetsCompat.Impl: the framework WindowInsets behind a T.t0_2.
package T;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

public class p0 {
    public final WindowInsets insets;

    public p0(WindowInsets insets) {
        this.insets = insets;
    }

    /** Consumed. */
    public boolean m() {
        return insets == null || insets.isConsumed();
    }

    /** Insets of the given WindowInsets.Type mask. */
    public Insets getInsets(int typeMask) {
        if (insets == null) return Insets.NONE;
        if (Build.VERSION.SDK_INT >= 30) return insets.getInsets(typeMask);
        return Insets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
