// Stand-in for androidx CoordinatorLayout: a FrameLayout that places children with a behavior below the app bar.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import F.f_2;
import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    /** Last applied insets. */
    public WindowInsetsCompat n;
    /** Has a top inset. */
    public boolean o;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Matches by class simple name rather than by type, so an AppBarLayout subclass with another
     * name is not treated as an app bar.
     */
    private static boolean isAppBar(View child) {
        return child.getClass().getSimpleName().endsWith("AppBarLayout");
    }

    private static boolean hasBehavior(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof f_2 && ((f_2) lp).a != null && !isAppBar(child);
    }

    private int appBarBottom() {
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && isAppBar(child)) {
                f_2 lp = (f_2) child.getLayoutParams();
                bottom = Math.max(bottom, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        return bottom;
    }

    /**
     * No behavior callbacks run: any child with a behavior is sized to the height left under the
     * app bar and placed just below it, and nothing moves as content scrolls, unlike androidx.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int top = appBarBottom();
        if (top == 0) return;
        int available = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - top);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !hasBehavior(child)) continue;
            f_2 lp = (f_2) child.getLayoutParams();
            int width = MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
            int h = Math.max(0, available - lp.topMargin - lp.bottomMargin);
            int height = lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST);
            child.measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int below = appBarBottom();
        if (below == 0) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !hasBehavior(child)) continue;
            f_2 lp = (f_2) child.getLayoutParams();
            int childTop = getPaddingTop() + below + lp.topMargin;
            child.layout(child.getLeft(), childTop, child.getRight(), childTop + child.getMeasuredHeight());
        }
    }

    @Override
    public f_2 generateLayoutParams(AttributeSet attrs) {
        return new f_2(getContext(), attrs);
    }

    @Override
    protected f_2 generateDefaultLayoutParams() {
        return new f_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected f_2 generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof FrameLayout.LayoutParams) return new f_2((FrameLayout.LayoutParams) p);
        if (p instanceof ViewGroup.MarginLayoutParams) return new f_2((ViewGroup.MarginLayoutParams) p);
        return new f_2(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof f_2;
    }
}
