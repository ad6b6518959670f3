/*
 * Runnable that holds a target, an argument and a kind. For kind 10 the target must be a
 * WallpaperAdapter, and the argument must be the image URL string passed on in the intent.
 */
package tasks;

import android.content.Intent;

import com.ellelio.bhaktiringtones.Wallpaper.WallpaperActivity;

import wallpaper.WallpaperAdapter;

/**
 * Kind 10 opens the wallpaper screen for the tapped image URL.
 */
public final class MainThreadTask implements Runnable {
    public final Object target;
    public final boolean flag;
    public final Object arg;
    public final int kind;

    public MainThreadTask(Object target, boolean flag, Object arg, int kind) {
        this.target = target;
        this.flag = flag;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Other kinds do nothing.
        if (kind != 10) return;
        WallpaperAdapter adapter = (WallpaperAdapter) target;
        Intent intent = new Intent(adapter.context, WallpaperActivity.class);
        intent.putExtra(WallpaperActivity.EXTRA_IMAGE_URL, (String) arg);
        // The activity is started from the adapter's context.
        adapter.context.startActivity(intent);
    }
}
