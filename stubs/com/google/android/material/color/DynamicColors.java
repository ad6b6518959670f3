// Stand-in for Material's DynamicColors: system dynamic colours exist from API 31.
package com.google.android.material.color;

import android.os.Build;

public final class DynamicColors {
    private DynamicColors() {
    }

    public static boolean isDynamicColorAvailable() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
