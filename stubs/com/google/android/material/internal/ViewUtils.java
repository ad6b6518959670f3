// Plain stand-in for Material's ViewUtils: layout-direction check.
package com.google.android.material.internal;

import android.view.View;

public final class ViewUtils {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // Plain stand-in for Material's ViewUtils.RelativePadding: compile-only, lets the app's code run.
    public static class RelativePadding {
        public int start, end, bottom;
    }
}
