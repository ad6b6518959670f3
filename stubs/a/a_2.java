// Stand-in for a resource-compat helper: returns the themed Drawable for a resource id.
package a;

import android.content.Context;
import android.content.res.Resources;

public final class a_2 {
    private a_2() {
    }

    public static Object m(Context context, Context target, int resId, Resources.Theme theme) {
        Resources resources = target.getResources();
        return theme != null ? resources.getDrawable(resId, theme) : resources.getDrawable(resId, null);
    }
}
