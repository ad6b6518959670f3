// Plain stand-in for RecyclerView's FastScroller: the scrollbar state fields a scroll listener updates.
package androidx.recyclerview.widget;

public class FastScroller {
    public RecyclerView mRecyclerView;
    public int mRecyclerViewHeight;
    public int mRecyclerViewWidth;
    public int mScrollbarMinimumRange;
    public int mState;
    public int mVerticalThumbCenterY;
    public int mVerticalThumbHeight;
    public int mHorizontalThumbCenterX;
    public int mHorizontalThumbWidth;
    public boolean mNeedVerticalScrollbar;
    public boolean mNeedHorizontalScrollbar;

    public void setState(int state) {
        mState = state;
        // Only redraws; androidx also shows the thumb and schedules its hiding.
        if (mRecyclerView != null) mRecyclerView.invalidate();
    }
}
