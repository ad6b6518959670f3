/*
 * Reacts to a tapped push notification by choosing a home tab id and pager page from words in its
 * title and body, then passing them to the chip bar and the view pager.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.ellelio.bhaktiringtones.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;

public final class HomeNotificationOpenedHandler implements INotificationClickListener
{
    public final HomeActivity activity;

    public HomeNotificationOpenedHandler(final HomeActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(final INotificationClickEvent notification_opened_result)
    {
        final INotification notification = notification_opened_result.getNotification();
        final String notification_title = notification.getTitle();
        final String notification_content = notification.getBody();
        // When both title and body are missing there is nothing to match, so the tap changes
        // nothing; if only one is missing, it is treated as an empty string.
        if(notification_title == null && notification_content == null) return;
        final String content = (notification_content != null) ? notification_content.toLowerCase() : "";
        final String title = (notification_title != null) ? notification_title.toLowerCase() : "";
        // Matching ignores case because both strings were lowercased, and the latest/recent test
        // runs first, so a text holding both recent and wallpaper goes to page 3, not 0; a text
        // with none of these words changes nothing.
        if(content.contains("latest") || content.contains("recent") || title.contains("latest") || title.contains("recent"))
        {
            ((ChipNavigationBar) (activity.binding.chipNavigation)).o(R.id.nav_ringtones_c, true);
            final ViewPager view_pager = (ViewPager) (activity.binding.viewPager);
            view_pager.v = false;
            view_pager.u(3, 0, true, false);
        }
        else if(content.contains("wallpaper") || title.contains("wallpaper"))
        {
            ((ChipNavigationBar) (activity.binding.chipNavigation)).o(R.id.nav_wallpapers_c, true);
            final ViewPager view_pager = (ViewPager) (activity.binding.viewPager);
            view_pager.v = false;
            view_pager.u(0, 0, true, false);
        }
    }
}
