/*
 * Starts loading the next page of ringtones when a grid list is scrolled to its end, for either
 * the category ringtone screen or the ringtone list fragment, depending on mode.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelio.bhaktiringtones.Activity.CategoryRingtonesActivity;

import ringtones.RingtoneListFragment;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener
{
    public final int mode;
    public final Object host;
    /**
     * The layout manager that drives the list is read on every scroll event to decide whether the
     * end is reached.
     */
    public final GridLayoutManager layoutManager;

    // mode 0 = CategoryRingtonesActivity, any other mode = RingtoneListFragment
    public InfiniteScrollListener(final Object host, final GridLayoutManager layout_manager, final int mode)
    {
        super();
        this.mode = mode;
        this.host = host;
        this.layoutManager = layout_manager;
    }

    @Override
    public final void onScrolled(final RecyclerView recycler_view, final int dx, final int dy)
    {
        switch(this.mode)
        {
            case 0:
            {
                final CategoryRingtonesActivity activity = (CategoryRingtonesActivity) this.host;
                // Loading stops for good once finished is set and is skipped while a request runs;
                // without the loading check, every scroll event near the end would call
                // loadRingtones again.
                if(activity.finished || activity.loading) break;
                final int visible_item_count = layoutManager.v();
                final int item_count = layoutManager.B();
                final int first_visible_item = layoutManager.N0();
                // Fires when visible_item_count plus first_visible_item reaches item_count, for
                // example 10 + 15 >= 25; first_visible_item >= 0 rules out a negative position.
                if(visible_item_count + first_visible_item >= item_count && first_visible_item >= 0)
                {
                    activity.progressIndicator.setVisibility(View.VISIBLE);
                    activity.loadRingtones();
                }
                break;
            }
            default:
            {
                final RingtoneListFragment fragment = (RingtoneListFragment) this.host;
                // This branch checks only isLoading, with no end-of-data flag, so reaching the
                // bottom calls loadRingtones whenever no load is running.
                if(fragment.isLoading) break;
                final int visible_item_count = layoutManager.v();
                final int item_count = layoutManager.B();
                final int first_visible_item = layoutManager.N0();
                if((visible_item_count + first_visible_item >= item_count) && (first_visible_item >= 0))
                {
                    fragment.progressIndicator.setVisibility(View.VISIBLE);
                    fragment.loadRingtones();
                }
            }
        }
    }
}
