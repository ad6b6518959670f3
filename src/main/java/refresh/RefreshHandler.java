/*
 * Swipe listener that, for kind 8 only, restarts the wallpaper fragment's paged list.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import wallpaper.WallpapersFragment;

/**
 * Kind 8 is the wallpapers pull-to-refresh: unless a page is already loading, the grid is cleared
 * and reloaded from the first page.
 */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        if (kind != 8) return;
        WallpapersFragment fragment = (WallpapersFragment) target;
        // Stops the spinner and keeps the items, so a refresh never overlaps a page that is
        // already loading.
        if (fragment.loading) {
            fragment.swipeRefresh.setRefreshing(false);
            return;
        }
        fragment.items.clear();
        fragment.adapter.notifyDataSetChanged();
        // Resetting the token and the last-page flag makes loadWallpapers(null) fetch the first
        // page again.
        fragment.nextPageToken = null;
        fragment.lastPage = false;
        fragment.loadWallpapers(null);
    }
}
