// Plain stand-in for RecyclerView.ItemAnimator.ItemHolderInfo: compile-only.
package view;

public class ItemHolderInfo {
    public int left, top, right, bottom, changeFlags;
}
