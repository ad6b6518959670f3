// Stand-in for androidx RecyclerView: a vertically scrolling grid that creates and binds one holder per
// adapter item (no recycling), lays them out in the layout manager's columns and reports scrolls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

import app.ads.nativead.FullscreenAdHolder;

public class RecyclerView extends ViewGroup {
    // Fields of the real widget that the app's adapter observer (RecyclerObserver, kinds other than 0) reads.
    public boolean t;
    public boolean s;
    public boolean A;
    public Runnable i;
    public FullscreenAdHolder e;
    public Object d;
    public Adapter m;
    public State g0 = new State();

    private LayoutManager layout;
    private ItemAnimator itemAnimator;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    /**
     * Every notification rebinds every item in place; androidx updates only the reported range and
     * animates the change.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override public void onChanged() { rebuild(); }
        @Override public void onItemRangeChanged(int start, int count) { rebuild(); }
        @Override public void onItemRangeInserted(int start, int count) { rebuild(); }
        @Override public void onItemRangeRemoved(int start, int count) { rebuild(); }
        @Override public void onItemRangeMoved(int from, int to, int count) { rebuild(); }
    };
    private final int touchSlop;
    private int contentHeight;
    private int lastFirst = -1;
    private int lastVisible = 0;
    private float downY;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layout != null) layout.recyclerView = null;
        layout = layoutManager;
        if (layoutManager != null) layoutManager.recyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /**
     * Ignored, where androidx skips a full relayout for adapter updates when the size is fixed.
     */
    public void setHasFixedSize(boolean hasFixedSize) {}

    public void setItemAnimator(ItemAnimator animator) {
        // Stored but never run, so nothing animates; androidx also starts with a
        // DefaultItemAnimator already set.
        itemAnimator = animator;
    }

    public Adapter getAdapter() {
        return m;
    }

    public void setAdapter(Adapter adapter) {
        if (m != null) {
            m.unregisterAdapterDataObserver(observer);
            while (!holders.isEmpty()) dropLast();
        }
        m = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        // Creates and binds every item here, where androidx binds only the items that fit on
        // screen, during its next layout.
        rebuild();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (listener != null) scrollListeners.add(listener);
    }

    public void j(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void k(String message) {}

    public void Y(boolean dispatchItemsChanged) {}

    // Creates holders for new positions (or where the view type changed), binds every position, drops the rest.
    @SuppressWarnings("unchecked")
    private void rebuild() {
        Adapter adapter = m;
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int pos = 0; pos < count; pos++) {
            int type = adapter.getItemViewType(pos);
            ViewHolder holder = pos < holders.size() ? holders.get(pos) : null;
            if (holder != null && holder.viewType != type) {
                recycle(holder);
                removeView(holder.itemView);
                holders.remove(pos);
                holder = null;
            }
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.viewType = type;
                LayoutParams lp = holder.itemView.getLayoutParams();
                if (!checkLayoutParams(lp)) lp = lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp);
                holders.add(pos, holder);
                addView(holder.itemView, pos, lp);
            }
            holder.position = pos;
            adapter.onBindViewHolder(holder, pos);
        }
        while (holders.size() > count) dropLast();
        requestLayout();
        invalidate();
    }

    private void dropLast() {
        ViewHolder holder = holders.remove(holders.size() - 1);
        recycle(holder);
        removeView(holder.itemView);
    }

    @SuppressWarnings("unchecked")
    private void recycle(ViewHolder holder) {
        if (m != null) m.onViewRecycled(holder);
        holder.position = -1;
    }

    private int spanCount() {
        return layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).getSpanCount() : 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int span = spanCount();
        int columnWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight()) / span;
        int columnSpec = MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
        int rowSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int n = getChildCount();
        for (int c = 0; c < n; c++) {
            View child = getChildAt(c);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            child.measure(getChildMeasureSpec(columnSpec, lp.leftMargin + lp.rightMargin, lp.width),
                    getChildMeasureSpec(rowSpec, lp.topMargin + lp.bottomMargin, lp.height));
        }
        contentHeight = placeRows(columnWidth, false);
        setMeasuredDimension(width, resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = Math.max(0, (r - l) - getPaddingLeft() - getPaddingRight()) / spanCount();
        contentHeight = placeRows(columnWidth, true);
        int max = Math.max(0, contentHeight - getHeight());
        if (getScrollY() > max) scrollTo(0, max);
        dispatchIfRangeChanged(0, 0);
    }

    // Walks the rows (span children each); lays the children out when asked. Returns the content height.
    private int placeRows(int columnWidth, boolean doLayout) {
        int span = spanCount();
        int n = getChildCount();
        int y = getPaddingTop();
        for (int row = 0; row < n; row += span) {
            int rowHeight = 0;
            int end = Math.min(n, row + span);
            for (int c = row; c < end; c++) {
                View child = getChildAt(c);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                if (doLayout) {
                    int left = getPaddingLeft() + (c - row) * columnWidth + lp.leftMargin;
                    int top = y + lp.topMargin;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                }
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            y += rowHeight;
        }
        return y + getPaddingBottom();
    }

    private boolean onScreen(View child) {
        return child.getVisibility() != GONE && child.getHeight() > 0
                && child.getBottom() > getScrollY() && child.getTop() < getScrollY() + getHeight();
    }

    int firstVisiblePosition() {
        for (int c = 0, n = getChildCount(); c < n; c++) {
            if (onScreen(getChildAt(c))) return c;
        }
        return -1;
    }

    int visibleChildCount() {
        int count = 0;
        for (int c = 0, n = getChildCount(); c < n; c++) {
            if (onScreen(getChildAt(c))) count++;
        }
        return count;
    }

    private void dispatchIfRangeChanged(int dx, int dy) {
        int first = firstVisiblePosition();
        int visible = visibleChildCount();
        if (dx == 0 && dy == 0 && first == lastFirst && visible == lastVisible) return;
        lastFirst = first;
        lastVisible = visible;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, dx, dy);
    }

    @Override
    public void scrollTo(int x, int y) {
        int max = Math.max(0, contentHeight - getHeight());
        super.scrollTo(0, Math.max(0, Math.min(y, max)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchIfRangeChanged(l - oldl, t - oldt);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && canScrollVertically(dy < 0 ? 1 : -1)) startDrag(ev.getY());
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
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) startDrag(y);
                if (dragging) {
                    scrollBy(0, (int) (lastY - y));
                    lastY = y;
                }
                return true;
            // Stops dead on release; androidx flings on with the lift-off velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag(float y) {
        dragging = true;
        lastY = y;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public int computeHorizontalScrollRange() {
        // Always the width, where androidx returns 0 when the layout manager cannot scroll
        // horizontally.
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // Adapter base: creates/binds holders and tells registered observers of changes.
    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {}

        public boolean canRestoreState() {
            return true;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A second registration is ignored, where androidx throws IllegalStateException.
            if (!observers.contains(observer)) observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An observer that isn't registered is ignored, where androidx throws
            // IllegalStateException.
            observers.remove(observer);
        }

        /**
         * Only the full-change notification is offered; androidx also has the notifyItem range
         * methods.
         */
        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) observer.onChanged();
        }
    }

    // ViewHolder base: holds one item view and its bound adapter position.
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    // Empty callbacks an adapter reports its changes to.
    public abstract static class AdapterDataObserver {
        public void onChanged() {}

        public void onItemRangeChanged(int positionStart, int itemCount) {}

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {}

        public void onItemRangeRemoved(int positionStart, int itemCount) {}

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {}

        public void onStateRestorationPolicyChanged() {}
    }

    /**
     * No onScrollStateChanged here, and no scroll state is ever reported, unlike androidx.
     */
    public abstract static class OnScrollListener {
        public OnScrollListener() {}

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public int getChildCount() {
            // Counts only children on screen; androidx counts every attached child, including ones
            // partly past the edges.
            return recyclerView == null ? 0 : recyclerView.visibleChildCount();
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.m == null ? 0 : recyclerView.m.getItemCount();
        }
    }

    public abstract static class ItemAnimator {
        // Plain stand-in for RecyclerView.ItemAnimator.ItemHolderInfo: compile-only.
        public static class ItemHolderInfo {
            public int left, top, right, bottom, changeFlags;
        }
    }

    public static class State {
        public boolean f;
    }
}
