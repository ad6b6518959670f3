// Stand-in for RecyclerView's AdapterDataObserver: empty callbacks an adapter reports its changes to.
package androidx.recyclerview.widget;

public abstract class H_2 {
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
