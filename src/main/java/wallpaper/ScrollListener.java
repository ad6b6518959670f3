/*
 * Reacts to RecyclerView scrolling in one of two ways chosen by mode. Mode 0 treats owner as a
 * WallpapersFragment and asks it for the next page once the grid's last item is in view. Any other
 * mode treats owner as a FastScroller and recomputes whether each scrollbar is needed, the thumb's
 * position and size, and the scroller's state. The owner's type must match the mode, or the cast
 * throws.
 */
package wallpaper;

import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final Object owner;

    public ScrollListener(int mode, Object owner) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            case 0:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (gridLayoutManager != null) {
                    int visibleItemCount = gridLayoutManager.getChildCount();
                    int totalItemCount = gridLayoutManager.getItemCount();
                    int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                    WallpapersFragment wallpapersFragment = (WallpapersFragment) this.owner;
                    // Loads only when no request is running, more pages remain and the last item
                    // is visible. For example, 6 visible items starting at position 14 of 20 gives
                    // 6 + 14 = 20 >= 20. firstVisibleItem is -1 when nothing is laid out, and the
                    // last check rejects that case.
                    if (!wallpapersFragment.loading && !wallpapersFragment.lastPage && (visibleItemCount + firstVisibleItem) >= totalItemCount && firstVisibleItem >= 0) {
                        wallpapersFragment.loadWallpapers(wallpapersFragment.nextPageToken);
                    }
                    break;
                }
                break;
            default:
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                FastScroller fastScroller = (FastScroller) this.owner;
                int computeVerticalScrollRange = fastScroller.mRecyclerView.computeVerticalScrollRange();
                int height = fastScroller.mRecyclerViewHeight;
                int minRange = fastScroller.mScrollbarMinimumRange;
                // A scrollbar is needed only when the content is larger than the view and the view
                // is at least the minimum range. The same rule is applied to the width below.
                fastScroller.mNeedVerticalScrollbar = computeVerticalScrollRange - height > 0 && height >= minRange;
                int computeHorizontalScrollRange = fastScroller.mRecyclerView.computeHorizontalScrollRange();
                int width = fastScroller.mRecyclerViewWidth;
                boolean needHorizontal = computeHorizontalScrollRange - width > 0 && width >= minRange;
                fastScroller.mNeedHorizontalScrollbar = needHorizontal;
                boolean needVertical = fastScroller.mNeedVerticalScrollbar;
                if (!needVertical && !needHorizontal) {
                    // When no scrollbar is needed, the state drops to 0 unless it is already 0.
                    if (fastScroller.mState != 0) {
                        fastScroller.setState(0);
                    }
                } else {
                    if (needVertical) {
                        float f = height;
                        // The thumb center maps the middle of the visible window onto the track.
                        // With height 1000, range 4000 and offset 1000, this gives (500 + 1000) *
                        // 1000 / 4000 = 375.
                        fastScroller.mVerticalThumbCenterY = (int) ((((f / 2.0f) + computeVerticalScrollOffset) * f) / computeVerticalScrollRange);
                        // The thumb length is the visible fraction of the track, capped at the
                        // full height: 1000 * 1000 / 4000 = 250.
                        fastScroller.mVerticalThumbHeight = Math.min(height, (height * height) / computeVerticalScrollRange);
                    }
                    if (fastScroller.mNeedHorizontalScrollbar) {
                        float f2 = width;
                        fastScroller.mHorizontalThumbCenterX = (int) ((((f2 / 2.0f) + computeHorizontalScrollOffset) * f2) / computeHorizontalScrollRange);
                        fastScroller.mHorizontalThumbWidth = Math.min(width, (width * width) / computeHorizontalScrollRange);
                    }
                    int state = fastScroller.mState;
                    // Only states 0 and 1 move to state 1; any other state is left unchanged.
                    if (state == 0 || state == 1) {
                        fastScroller.setState(1);
                        break;
                    }
                }
                break;
        }
    }
}
