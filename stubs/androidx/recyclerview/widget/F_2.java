// Stand-in for RecyclerView's Adapter base: creates/binds holders and tells registered observers of changes.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class F_2<VH extends f0_2> {
    private final ArrayList<H_2> observers = new ArrayList<>();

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

    public void registerAdapterDataObserver(H_2 observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void unregisterAdapterDataObserver(H_2 observer) {
        observers.remove(observer);
    }

    public final void notifyDataSetChanged() {
        for (H_2 observer : new ArrayList<>(observers)) observer.onChanged();
    }
}
