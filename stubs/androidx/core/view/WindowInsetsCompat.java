// Stand-in for androidx WindowInsetsCompat: a thin wrapper over android.view.WindowInsets.
package androidx.core.view;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompat {
    private final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetTop() {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetBottom() {
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }

    public boolean isConsumed() {
        return insets == null || insets.isConsumed();
    }

    /** Insets of the given WindowInsets.Type mask. */
    public Insets getInsets(int typeMask) {
        if (insets == null) return Insets.NONE;
        if (Build.VERSION.SDK_INT >= 30) return insets.getInsets(typeMask);
        // Below API 30 every mask gets the system window insets, whereas androidx reports each
        // type separately.
        return Insets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && Objects.equals(insets, ((WindowInsetsCompat) o).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }
}
