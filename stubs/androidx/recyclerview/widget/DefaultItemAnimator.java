// Stand-in for RecyclerView's DefaultItemAnimator: accepted by setItemAnimator, animates nothing.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    public DefaultItemAnimator() {}
}
