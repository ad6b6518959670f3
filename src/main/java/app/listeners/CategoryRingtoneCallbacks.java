/*
 * Serves the category ringtone screen both as the row handler, opening the save screen for a
 * chosen ringtone, and as its pull-to-refresh handler, which resets paging and reloads from the
 * first page.
 */
package app.listeners;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellelio.bhaktiringtones.Activity.CategoryRingtonesActivity;
import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;
import com.ellelio.bhaktiringtones.Api.Ring.Ringtone;

import ringtones.RingtoneSelectionListener;
import network.NetworkUtils;

public final class CategoryRingtoneCallbacks implements RingtoneSelectionListener, SwipeRefreshLayout.OnRefreshListener
{
    public final CategoryRingtonesActivity activity;

    public CategoryRingtoneCallbacks(final CategoryRingtonesActivity category_ringtones_activity)
    {
        this.activity = category_ringtones_activity;
    }

    @Override
    public void onRingtoneSelected(final Ringtone ringtone)
    {
        // With no connection the tap is silently ignored and no screen opens.
        if(!NetworkUtils.isConnected(activity)) return;
        final Intent intent = new Intent(activity, RingtoneSaveActivity.class);
        intent.putExtra("ringtone", ringtone);
        activity.startActivity(intent);
    }

    @Override
    public void onRefresh()
    {
        // A pull while a page is loading is dropped, so that page cannot land in the cleared list.
        if(activity.loading)
        {
            activity.swipeRefresh.setRefreshing(false);
            return;
        }
        // The adapter hears of the cleared list before the reload so old rows vanish at once; page
        // returns to 1 and finished is cleared so both loadRingtones and the scroll listener treat
        // the list as fresh.
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        activity.page = 1;
        activity.finished = false;
        activity.loadRingtones();
    }
}
