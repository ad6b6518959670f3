/*
 * Keeps the chip navigation bar in step with swipes by passing the chip id that matches each newly
 * shown pager page to the bar.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.ellelio.bhaktiringtones.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class HomeChipSelectListener implements ViewPager.OnPageChangeListener
{
    public final HomeActivity activity;

    public HomeChipSelectListener(final HomeActivity activity) { this.activity = activity; }

    @Override
    public final void onPageScrollStateChanged(final int position) {}

    @Override
    public final void onPageSelected(final int position)
    {
        final int id;
        // Pages 0 to 4 map to wallpapers, popular, categories, ringtones and favorites, the
        // reverse of HomeCallbacks.onItemSelected; any other position returns without touching the
        // bar, so a page added to the pager needs a case here.
        switch(position)
        {
            case 0:
            {
                id = R.id.nav_wallpapers_c;
                break;
            }
            case 1:
            {
                id = R.id.nav_popular_c;
                break;
            }
            case 2:
            {
                id = R.id.nav_categories_c;
                break;
            }
            case 3:
            {
                id = R.id.nav_ringtones_c;
                break;
            }
            case 4:
            {
                id = R.id.favorites_c;
                break;
            }
            default:return;
        }
        ((ChipNavigationBar) (this.activity.binding.chipNavigation)).o(id, true);
    }

    @Override
    public final void onPageScrolled(final int position, final float offset) {}
}
