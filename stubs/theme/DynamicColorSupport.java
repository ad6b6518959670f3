// Stand-in for Material's DynamicColors: system dynamic colours exist from API 31.
package theme;

import android.os.Build;

public final class DynamicColorSupport {
    private DynamicColorSupport() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
