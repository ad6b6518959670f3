/*
 * Handles pull-to-refresh on the category grid. It empties the shared item list, redraws the
 * now-empty adapter, then loads categories again.
 */
package ringtones;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CategoryListFragment fragment;

    public CategoryRefreshListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.items.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment. loadCategories();
    }
}
