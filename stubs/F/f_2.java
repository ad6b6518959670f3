// Stand-in for CoordinatorLayout.LayoutParams: frame params plus the child's behavior (app:layout_behavior).
package F;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout.LayoutParams {
    /** The child's behavior (the layout_behavior value), or null. */
    public Object a;

    public f_2(Context c, AttributeSet attrs) {
        super(c, attrs);
        if (attrs != null) {
            // Keeps the raw attribute string, whereas CoordinatorLayout.LayoutParams instantiates
            // the named Behavior class.
            a = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "layout_behavior");
        }
    }

    public f_2(int width, int height) {
        super(width, height);
    }

    public f_2(FrameLayout.LayoutParams source) {
        super(source);
        if (source instanceof f_2) a = ((f_2) source).a;
    }

    public f_2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public f_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
