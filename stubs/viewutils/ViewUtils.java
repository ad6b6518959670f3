// Plain stand-in for Material's ViewUtils: layout-direction check.
package viewutils;

import android.view.View;

public final class ViewUtils {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
