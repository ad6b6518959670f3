/*
 * Handles taps on WallpaperActivity controls, chosen by action. Action 0 closes the activity, 1
 * saves the current image, and any other value sets it as the wallpaper. Both image actions run a
 * WallpaperLoader: directly when the activity's skipAd is set, and otherwise handed to a
 * fullscreen ad through AppHelper. With no network they do nothing.
 */
package wallpaper;

import android.view.View;

import app.ads.nativead.FullscreenAdHolder;
import app.storage.AppHelper;
import com.ellelio.bhaktiringtones.Wallpaper.WallpaperActivity;
import network.NetworkUtils;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final WallpaperActivity activity;

    public WallpaperClickListener(WallpaperActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WallpaperActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = WallpaperActivity.REQUEST_CODE;
                activity.finish();
                break;
            case 1:
                int requestCode = WallpaperActivity.REQUEST_CODE;
                // Loader mode 0 saves the image to storage; mode 1 applies it as the wallpaper.
                WallpaperLoader wallpaperLoader = new WallpaperLoader(activity,0);
                // The network check runs before the ad, so an offline tap shows neither an ad nor
                // the progress bar.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    if (activity.skipAd) {
                        wallpaperLoader.run();
                    }else {
                        FullscreenAdHolder.getInstance(activity).show(activity,new AppHelper(5, activity, wallpaperLoader));
                    }
                }
                break;
            default:
                int requestCode2 = WallpaperActivity.REQUEST_CODE;
                WallpaperLoader wallpaperLoader2 = new WallpaperLoader(activity,1);
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    if (activity.skipAd) {
                        wallpaperLoader2.run();
                    }else {
                        FullscreenAdHolder.getInstance(activity).show(activity,new AppHelper(5, activity, wallpaperLoader2));
                    }
                }
                break;
        }
    }
}
