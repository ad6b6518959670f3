/*
 * Starts a Glide bitmap download for WallpaperActivity's imageUrl and routes the result to a
 * WallpaperTarget of the same mode: 0 for saving, anything else for setting the wallpaper. It
 * shows the activity's progress bar first, and the target hides it when the load succeeds or
 * fails.
 */
package wallpaper;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ellelio.bhaktiringtones.Wallpaper.WallpaperActivity;
import network.NetworkUtils;

public final class WallpaperLoader implements Runnable {
    public final int mode;
    public final WallpaperActivity activity;

    public WallpaperLoader(WallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        WallpaperActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = WallpaperActivity.REQUEST_CODE;
                // Only mode 0 checks the network here; mode 1 depends on the check made by its
                // caller.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    activity.progressBar.setVisibility(View.VISIBLE);
                    RequestManager requestManager = Glide.with(activity.getApplicationContext());
                    requestManager.getClass();
                    // No size is requested, so the bitmap is decoded at its source size.
                    RequestBuilder builder = (RequestBuilder) new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context).apply(RequestManager.DECODE_TYPE_BITMAP).load(activity.imageUrl).u();
                    builder.E(new WallpaperTarget(activity, 0), builder);
                }
                break;
            default:
                activity.progressBar.setVisibility(View.VISIBLE);
                RequestManager requestManager2 = Glide.with(activity.getApplicationContext());
                requestManager2.getClass();
                // For wallpaper use, the image is scaled and center-cropped to the screen's pixel
                // width and height, for example 1080 by 2400.
                RequestBuilder builder2 = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) new RequestBuilder(requestManager2.glide, requestManager2, Bitmap.class, requestManager2.context).apply(RequestManager.DECODE_TYPE_BITMAP).load(activity.imageUrl).override(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels)).centerCrop()).u();
                builder2.E(new WallpaperTarget(activity, 1), builder2);
                break;
        }
    }
}
