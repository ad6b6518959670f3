/*
 * Handles two buttons on the category ringtone screen: action 0 retries loading after an error,
 * and any other action closes the activity.
 */
package app.listeners;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ellelio.bhaktiringtones.Activity.CategoryRingtonesActivity;
import com.ellelio.bhaktiringtones.R;

public final class CategoryClickListener implements View.OnClickListener
{
    public final int action;
    public final CategoryRingtonesActivity activity;

    public CategoryClickListener(final CategoryRingtonesActivity category_ringtones_activity, final int action)
    {
        this.action = action;
        this.activity = category_ringtones_activity;
    }

    @Override
    public final void onClick(final View view)
    {
        switch(this.action)
        {
            case 0:
            {
                ((CoordinatorLayout) activity.binding.root).findViewById(R.id.error_layout).setVisibility(View.GONE);
                activity.swipeRefresh.setVisibility(View.VISIBLE);
                // An empty list uses the pull-to-refresh spinner as the loading cue, while a list
                // that already has rows shows the progress indicator instead, so existing items
                // stay in view during the retry.
                if(activity.items.isEmpty()) activity.swipeRefresh.setRefreshing(true);
                else activity.progressIndicator.setVisibility(View.VISIBLE);
                activity.loadRingtones();
                break;
            }
            default: activity.finish();
        }
    }
}
