// Stand-in for androidx ViewPager: creates every adapter page once, lays the pages side by side and scrolls
// to the current one; swipes and setCurrentItem change the page and notify the listeners in R.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    public List<OnPageChangeListener> R;
    public boolean v;

    private PagerAdapter adapter;
    private final ArrayList<View> pages = new ArrayList<>();
    private int current;
    private int offscreenPageLimit = 1;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        for (View page : pages) {
            if (page != null && page.getParent() == this) removeView(page);
        }
        pages.clear();
        this.adapter = adapter;
        current = 0;
        scrollTo(0, 0);
        if (adapter != null) {
            for (int position = 0, n = adapter.getCount(); position < n; position++) {
                View page = adapter.instantiateItem(this, position);
                pages.add(page);
                // Adds the page itself if the adapter didn't; androidx leaves that to the adapter
                // and matches pages with isViewFromObject.
                if (page != null && page.getParent() == null) addView(page);
            }
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        // Stored only, since every page is created up front; androidx keeps just this many pages
        // on each side of the current one.
        offscreenPageLimit = Math.max(1, limit);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        v = false;
        u(item, 0, true, false);
    }

    // setCurrentItemInternal(item, smoothScroll, always, velocity) of the real widget.
    public void u(int item, int velocity, boolean smoothScroll, boolean always) {
        if (adapter == null || pages.isEmpty()) return;
        item = Math.max(0, Math.min(item, pages.size() - 1));
        if (!always && item == current) return;
        boolean changed = item != current;
        current = item;
        // Jumps without animation; androidx smooth-scrolls here when asked.
        scrollTo(item * pageWidth(), 0);
        if (changed) {
            for (OnPageChangeListener listener : listeners()) listener.onPageSelected(item);
        }
        for (OnPageChangeListener listener : listeners()) listener.onPageScrolled(item, 0f);
    }

    private List<OnPageChangeListener> listeners() {
        return R == null ? new ArrayList<>() : new ArrayList<>(R);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int pageWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int pageHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (View page : pages) {
            if (page != null && page.getParent() == this && page.getVisibility() != GONE) page.measure(pageWidthSpec, pageHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = pageWidth();
        for (int position = 0; position < pages.size(); position++) {
            View page = pages.get(position);
            if (page == null || page.getParent() != this || page.getVisibility() == GONE) continue;
            int left = getPaddingLeft() + position * width;
            page.layout(left, getPaddingTop(), left + page.getMeasuredWidth(), getPaddingTop() + page.getMeasuredHeight());
        }
        if (!dragging) scrollTo(current * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Takes over without asking whether a child can scroll sideways, which androidx
                // checks first.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) startDrag(ev.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pages.isEmpty()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                if (!dragging && Math.abs(x - downX) > touchSlop) startDrag(x);
                if (dragging) {
                    int width = Math.max(1, pageWidth());
                    int scroll = Math.max(0, Math.min((pages.size() - 1) * width, getScrollX() + (int) (lastX - x)));
                    scrollTo(scroll, 0);
                    lastX = x;
                    for (OnPageChangeListener listener : listeners()) listener.onPageScrolled(scroll / width, (scroll % width) / (float) width);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float moved = ev.getX() - downX;
                    int target = current;
                    // A quarter-page drag decides the page; androidx also weighs fling speed and
                    // distance.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(moved) > pageWidth() / 4f) {
                        target = moved < 0 ? current + 1 : current - 1;
                    }
                    // Settling and idle are reported back to back, where androidx reports idle
                    // only after the scroll animation ends.
                    for (OnPageChangeListener listener : listeners()) listener.onPageScrollStateChanged(2);
                    u(target, 0, true, true);
                    for (OnPageChangeListener listener : listeners()) listener.onPageScrollStateChanged(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag(float x) {
        dragging = true;
        lastX = x;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        for (OnPageChangeListener listener : listeners()) listener.onPageScrollStateChanged(1);
    }

    // Stand-in for ViewPager.OnPageChangeListener: page scroll, selection and scroll-state callbacks.
    public interface OnPageChangeListener {
        /**
         * Has no offset in pixels, unlike androidx's three-argument onPageScrolled.
         */
        void onPageScrolled(int position, float offset);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
