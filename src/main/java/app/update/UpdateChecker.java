/*
 * Creates one static AppUpdateManager on the first call and, for each activity instance, starts
 * one asynchronous update-info request whose success goes to HomeCallbacks kind 0. The last
 * checked activity is held in a WeakReference, so this static helper does not keep a finished
 * activity in memory.
 */
package app.update;

import android.app.Activity;

import com.ellelio.bhaktiringtones.Activity.HomeActivity;

import java.lang.ref.WeakReference;

import app.listeners.HomeCallbacks;

/**
 * The in-app update helper: builds the AppUpdateManager and runs the start-up update check.
 */
public final class UpdateChecker {
    public static AppUpdateManager manager;

    private static WeakReference<Activity> checked = new WeakReference<>(null);

    private UpdateChecker() {
    }

    /** Builds the manager once; the start-up check runs once per activity (HomeActivity calls this twice). */
    public static void checkForUpdate(HomeActivity activity) {
        if (manager == null) {
            manager = new AppUpdateManager(new N3.i_2(activity), activity.getApplicationContext());
        }
        // This compares identity: a recreated HomeActivity is a new instance and is checked again,
        // while a second call from the same instance returns here.
        if (checked.get() == activity) {
            return;
        }
        checked = new WeakReference<>(activity);
        manager.requestUpdateInfo().addOnSuccessListener(new HomeCallbacks(activity, 0));
    }

    /** No update in progress on resume: nothing to do. */
    public static void onUpdateNotInProgress(HomeActivity activity) {
    }
}
