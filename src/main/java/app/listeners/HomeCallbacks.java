/*
 * Serves the home screen in two roles: it turns chip navigation taps into view pager page changes,
 * and it reacts to an update check result. The mode field picks the update policy: mode 1 launches
 * the update flow on availability 3 and otherwise hands off to UpdateChecker, while every other
 * mode launches on 3, or on 2 when a pending intent is present, and does nothing else.
 */
package app.listeners;

import android.content.IntentSender;

import androidx.viewpager.widget.ViewPager;

import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.ellelio.bhaktiringtones.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import update.AppUpdateInfo;
import app.update.AppUpdateManager;
import app.update.UpdateChecker;
import update.UpdateOptions;

public final class HomeCallbacks implements ChipNavigationBar.OnItemSelectedListener, OnSuccessListener
{
    public final int mode;
    public final HomeActivity activity;

    public HomeCallbacks(final HomeActivity activity, final int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final int id)
    {
        // Chip ids map to pages 2, 0, 1, 3 and 4; an unlisted id leaves the page unchanged.
        // HomeChipSelectListener holds the reverse map, so the two must change together.
        if(id == R.id.nav_categories_c) ((ViewPager) (activity.binding.viewPager)).setCurrentItem(2);
        else if(id == R.id.nav_wallpapers_c) ((ViewPager) (activity.binding.viewPager)).setCurrentItem(0);
        else if(id == R.id.nav_popular_c) ((ViewPager) (activity.binding.viewPager)).setCurrentItem(1);
        else if(id == R.id.nav_ringtones_c) ((ViewPager) (activity.binding.viewPager)).setCurrentItem(3);
        else if(id == R.id.favorites_c) ((ViewPager) (activity.binding.viewPager)).setCurrentItem(4);
    }

    @Override
    public void onSuccess(final Object result)
    {
        switch(this.mode)
        {
            case 1:
            {
                final AppUpdateInfo app_update_info = (AppUpdateInfo) result;
                if(app_update_info.updateAvailability == 3)
                {
                    try
                    {
                        AppUpdateManager.launchUpdateFlow(app_update_info, activity);
                    }
                    catch(IntentSender.SendIntentException exception)
                    {
                        // A failed launch is only logged, so the user stays on the current screen
                        // with no message.
                        exception.printStackTrace();
                    }
                }
                else UpdateChecker.onUpdateNotInProgress(activity);
                break;
            }
            default:
            {
                final AppUpdateInfo app_update_info = (AppUpdateInfo) result;
                boolean launch_update = app_update_info.updateAvailability == 3;
                if(app_update_info.updateAvailability == 2)
                {
                    UpdateOptions.defaultOptions();
                    // With availability 2 the flow launches only when pendingIntent is set; for
                    // example, availability 2 with a null pendingIntent skips the launch.
                    if(app_update_info.pendingIntent != null) launch_update = true;
                }
                if(launch_update)
                {
                    try
                    {
                        AppUpdateManager.launchUpdateFlow(app_update_info, activity);
                    }
                    catch(IntentSender.SendIntentException exception)
                    {
                        exception.printStackTrace();
                    }
                }
            }
        }
    }
}
