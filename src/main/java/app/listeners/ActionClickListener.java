/*
 * Routes view clicks by an integer action code chosen at construction, with target and payload as
 * untyped slots whose real types depend on that code. Most codes show an error log on a host
 * screen; the others start a network task after dismissing a dialog, begin a purchase restore,
 * post a wallpaper task to the UI thread, or reset and reload a wallpaper list. If the objects
 * given don't match the casts below, the listener throws ClassCastException only when it is
 * clicked, not when it is built.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.ellelio.bhaktiringtones.Activity.CategoryRingtonesActivity;
import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.ellelio.bhaktiringtones.Activity.StartActivity;
import app.shared.AppUtils;
import com.revenuecat.purchases.Purchases;

import pro.ProPurchaseHelper;
import callbacks.PurchaseCallback;
import ringtones.CategoryListFragment;
import ringtones.RingtoneListFragment;
import tasks.MainThreadTask;
import network.NetworkUtils;
import wallpaper.WallpaperAdapter;
import wallpaper.WallpapersFragment;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; any value outside 0 to 7 falls to the default branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public ActionClickListener(final int action, final Object target, final Object payload)
    {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view)
    {
        switch(action)
        {
            case 0: AppUtils.showErrorLog((CategoryRingtonesActivity) target, (String) payload); break;
            case 1:
            {
                final HomeActivity home_activity = (HomeActivity) target;
                ((Dialog) payload).dismiss();
                new NetworkUtils(14, home_activity).execute();
                break;
            }
            case 2: AppUtils.showErrorLog((StartActivity) target, (String) payload); break;
            case 3: AppUtils.showErrorLog(((CategoryListFragment) target).requireContext(), (String) payload); break;
            case 4: AppUtils.showErrorLog(((RingtoneListFragment) target).requireContext(), (String) payload); break;
            case 5:
            {
                final ProPurchaseHelper billing_manager = (ProPurchaseHelper) target;
                final CardView card_view = (CardView) payload;
                // The card is made visible before the restore call so it shows while the result is
                // pending, and the same view goes to PurchaseCallback with the helper, flag false
                // and code 4.
                card_view.setVisibility(View.VISIBLE);
                Purchases.getSharedInstance().restorePurchases(new PurchaseCallback(billing_manager, false, card_view, 4));
                break;
            }
            case 6:
            {
                final WallpaperAdapter wallpaper_adapter = (WallpaperAdapter) target;
                final MainThreadTask task = new MainThreadTask(wallpaper_adapter, false, (String) payload, 10);
                // The task is posted through the adapter's activity, not run here, so its work
                // happens on the UI thread.
                wallpaper_adapter.context.runOnUiThread(task);
                break;
            }
            case 7:
            {
                final WallpapersFragment wallpapers_fragment = (WallpapersFragment) target;
                ((View) payload).setVisibility(View.GONE);
                wallpapers_fragment.swipeRefresh.setVisibility(View.VISIBLE);
                // If a load is already running, only the refresh spinner is cleared, so the
                // running request keeps its list; otherwise the list and paging state are reset so
                // loadWallpapers starts again with a null token.
                if(wallpapers_fragment.loading) wallpapers_fragment.swipeRefresh.setRefreshing(false);
                else
                {
                    wallpapers_fragment.items.clear();
                    wallpapers_fragment.adapter.notifyDataSetChanged();
                    wallpapers_fragment.nextPageToken = null;
                    wallpapers_fragment.lastPage = false;
                    wallpapers_fragment.loadWallpapers(null);
                }
                break;
            }
            // Any unmatched action code, including a negative one, lands here and needs a
            // WallpapersFragment target.
            default: AppUtils.showErrorLog(((WallpapersFragment) target).requireContext(), (String) payload);
        }
    }
}
