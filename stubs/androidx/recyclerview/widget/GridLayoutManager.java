// Stand-in for RecyclerView's GridLayoutManager: column count plus visible-range queries on its RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // Clamps a count below 1 to 1, where androidx throws IllegalArgumentException.
        this.spanCount = Math.max(1, spanCount);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView == null ? -1 : recyclerView.firstVisiblePosition();
    }

    public int v() {
        return getChildCount();
    }

    public int B() {
        return getItemCount();
    }

    public int N0() {
        return findFirstVisibleItemPosition();
    }
}
