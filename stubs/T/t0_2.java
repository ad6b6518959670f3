// Stand-in for androidx WindowInsetsCompat: a thin wrapper over android.view.WindowInsets.
package T;

import android.view.WindowInsets;

import java.util.Objects;

public class t0_2 {
    public final p0 a;

    public t0_2(WindowInsets insets) {
        this.a = new p0(insets);
    }

    /** Top system-window inset. */
    public int d() {
        return a.insets == null ? 0 : a.insets.getSystemWindowInsetTop();
    }

    public WindowInsets toWindowInsets() {
        return a.insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t0_2 && Objects.equals(a.insets, ((t0_2) o).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets == null ? 0 : a.insets.hashCode();
    }
}
