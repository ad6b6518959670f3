/*
 * Deletes the activity's cache directory on a worker thread, then confirms on the UI thread. Type
 * 0 deletes and then posts a new type-1 instance through runOnUiThread. Every other type only
 * shows the toast, so Toast is never called off the main thread.
 */
package app.listeners;

import android.widget.Toast;

import com.ellelio.bhaktiringtones.Activity.SettingsActivity;

import java.io.File;

public final class CacheClearTask implements Runnable {
    public final int type;

    public final SettingsActivity activity;

    public CacheClearTask(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void run() {
        SettingsActivity settingsActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = SettingsActivity.DEFAULT_INDEX;
                File cacheDir = settingsActivity.getCacheDir();
                // A null or non-directory path skips the deletion, but the toast still follows.
                if (cacheDir != null && cacheDir.isDirectory()) {
                    SettingsActivity.deleteRecursive(cacheDir);
                }
                settingsActivity.runOnUiThread(new CacheClearTask(settingsActivity, 1));
                return;
            default:
                int i2 = SettingsActivity.DEFAULT_INDEX;
                settingsActivity.getClass();
                Toast.makeText(settingsActivity, "Cache cleared", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
