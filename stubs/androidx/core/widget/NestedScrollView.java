// Plain stand-in for androidx NestedScrollView: a framework ScrollView with the members the app's fling code reads.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.OverScroller;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    /** Scroller aborted before a new fling. */
    public final OverScroller d;

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The framework ScrollView flings with its own private scroller, so aborting this one
        // stops no fling.
        d = new OverScroller(context);
    }

    /** Fling by the given vertical velocity. */
    public void j(int velocityY) {
        fling(velocityY);
    }

    public float getVerticalScrollFactorCompat() {
        return ViewConfiguration.get(getContext()).getScaledVerticalScrollFactor();
    }
}
