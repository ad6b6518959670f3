// Stand-in for androidx SwipeRefreshLayout: wraps a list; pulling down at its top shows a spinner and calls
// the refresh listener once; setRefreshing shows or hides the spinner.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private ProgressBar spinner;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean pulling;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        ensureSpinner();
        // Shows or hides at once, with none of androidx's animation.
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureSpinner();
    }

    // The spinner is added after the wrapped list so it draws on top of it.
    private void ensureSpinner() {
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            spinner.setIndeterminate(true);
            spinner.setVisibility(refreshing ? VISIBLE : GONE);
            int size = (int) (40 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = size / 2;
            addView(spinner, lp);
        } else if (indexOfChild(spinner) != getChildCount() - 1) {
            spinner.bringToFront();
        }
    }

    private boolean canChildScrollUp() {
        for (int c = 0; c < getChildCount(); c++) {
            View child = getChildAt(c);
            if (child != spinner && child.getVisibility() == VISIBLE && child.canScrollVertically(-1)) return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && ev.getY() - downY > touchSlop && !canChildScrollUp()) pulling = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return !refreshing && !canChildScrollUp();
            case MotionEvent.ACTION_MOVE:
                // No spinner follows the finger, unlike androidx, whose circle slides down as the
                // user pulls.
                if (!pulling && ev.getY() - downY > touchSlop) pulling = true;
                return true;
            case MotionEvent.ACTION_UP:
                // Compares the raw pull with 64dp, where androidx halves the pull before that
                // comparison.
                boolean trigger = pulling && !refreshing && ev.getY() - downY > triggerDistance;
                pulling = false;
                if (trigger) {
                    setRefreshing(true);
                    // Called at once, where androidx calls it after the spinner's appearing
                    // animation ends.
                    if (listener != null) listener.onRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    // Stand-in for SwipeRefreshLayout.OnRefreshListener: called when the user pulls the list down.
    public interface OnRefreshListener {
        void onRefresh();
    }
}
