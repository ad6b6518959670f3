/*
 * Holds a single WallpaperActivity reference, fixed at construction in a final field.
 */
package wallpaper;

import com.ellelio.bhaktiringtones.Wallpaper.WallpaperActivity;

public final class ActivityHolder {
    public final WallpaperActivity activity;
    public ActivityHolder(WallpaperActivity activity) {this.activity = activity;}
}
