/*
 * Receives Glide results and acts on them by mode. Mode 0 writes the bitmap to the device as a
 * JPEG, mode 1 sets it as the home and lock screen wallpaper, and any other mode puts the drawable
 * in HomeActivity's toolbar as its navigation icon. Modes 0 and 1 cast the host to
 * WallpaperActivity and hide its progress bar when the load succeeds or fails. onLoadCleared does
 * nothing in any mode.
 */
package wallpaper;

import com.ellelio.bhaktiringtones.R;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.storage.AppHelper;
import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.ellelio.bhaktiringtones.Wallpaper.WallpaperActivity;
import com.google.android.gms.internal.play_billing.s1_2;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.request.target.CustomTarget;

import java.io.IOException;

public final class WallpaperTarget extends CustomTarget {
    public final AppCompatActivity host;
    public final int mode;

    public WallpaperTarget(AppCompatActivity host,int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    private final void showError(Drawable drawable) {}

    private final void showFallback(Drawable drawable) {}

    private final void showPlaceholder(Drawable drawable) {}

    /**
     * obj is a Bitmap in modes 0 and 1 and a Drawable otherwise, matching the type the request
     * decoded.
     */
    @Override
    public final void onResourceReady(Object obj) {
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                WallpaperActivity activity = (WallpaperActivity) this.host;
                String string = activity.getString(R.string.saving_image);
                AppHelper appHelper = new AppHelper(activity,string);
                Context context = (Context) appHelper.context;
                // The file name is the current time in milliseconds plus ".jpg", for example
                // 12345.jpg.
                String str = System.currentTimeMillis() + ".jpg";
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                if (str == null || str.isEmpty()) {
                    str = "image_" + System.currentTimeMillis();
                }
                String extension = switch (compressFormat) {
                    case JPEG -> "jpg";
                    case WEBP ->  "webp";
                    default ->  "png";
                };
                // The extension comes from the compress format. With JPEG and a name that already
                // ends in ".jpg", the name is left unchanged; otherwise s1_2.k receives the name,
                // a dot and the extension.
                if (!str.endsWith("." + extension)) {str = s1_2.k(str, ".", extension);}
                try {
                    // API level 29 and above save through MediaStore; older releases write to
                    // external storage.
                    if (Build.VERSION.SDK_INT >= 29)
                        appHelper.saveToMediaStore(bitmap,str);
                    else
                        appHelper.saveToExternalStorage(bitmap,str);
                    Toast.makeText(context, "Image saved successfully", Toast.LENGTH_SHORT).show();
                }catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Failed to save image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // The progress bar is hidden after both success and failure.
                activity.progressBar.setVisibility(View.GONE);
                break;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                WallpaperActivity wallpaperActivity = (WallpaperActivity) this.host;
                // Only an IOException is caught, and it shows a failure message. The finally block
                // hides the progress bar in every case.
                try {
                    // A null crop hint uses the whole bitmap, and true allows backup. 3 is
                    // FLAG_SYSTEM (1) plus FLAG_LOCK (2), so both screens change.
                    WallpaperManager.getInstance(wallpaperActivity).setBitmap(bitmap2, null, true, 3);
                    Toast.makeText(wallpaperActivity, "Wallpaper set successfully", Toast.LENGTH_SHORT).show();
                }catch (IOException e2) {
                    e2.printStackTrace();
                    Toast.makeText(wallpaperActivity, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
                }
                finally {wallpaperActivity.progressBar.setVisibility(View.GONE);}
                break;
            default:
                // This branch assumes the host is a HomeActivity.
                Drawable drawable = (Drawable) obj;
                ((MaterialToolbar)((HomeActivity)this.host).binding.toolbar).setNavigationIcon(drawable);
                break;
        }
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // On failure, modes 0 and 1 report it and hide the progress bar so it does not stay on
        // screen; other modes ignore failures.
        switch (mode) {
            case 0:
                Toast.makeText((WallpaperActivity) host, "Failed to save wallpaper", Toast.LENGTH_SHORT).show();
                ((WallpaperActivity) host).progressBar.setVisibility(View.GONE);
                break;
            case 1:
                Toast.makeText((WallpaperActivity) host, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
                ((WallpaperActivity) host).progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
