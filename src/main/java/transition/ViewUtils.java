/*
 * Static entry point for view operations used by transitions. It delegates to an implementation
 * chosen once at class load: ViewUtilsApi29 on API 29 and later, ViewUtilsImpl otherwise. It also
 * holds the translationAlpha float property.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import property.TypedProperty;

public abstract class ViewUtils
{

    public static ViewUtilsImpl impl;
    public static final TypedProperty TRANSLATION_ALPHA;

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom)
    {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility)
    {
        impl.setTransitionVisibility(view, visibility);
    }

    static 
    {
        // The SDK level is read only once, when the class first loads.
        if (Build.VERSION.SDK_INT >= 29)
        {
            impl = new ViewUtilsApi29();
        } else
        {
            impl = new ViewUtilsImpl();
        }
        TRANSLATION_ALPHA = new TypedProperty(10, Float.class, "translationAlpha");
        new TypedProperty(11, Rect.class, "clipBounds");
    }
}
