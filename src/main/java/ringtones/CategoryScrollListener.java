/*
 * A scroll listener that ignores every scroll event it receives.
 */
package ringtones;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryScrollListener extends RecyclerView.OnScrollListener {
    @Override public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
}
