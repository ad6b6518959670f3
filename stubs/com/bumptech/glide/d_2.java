// Plain stand-in for the in-app update helper (under a library package name): builds the AppUpdateManager and runs the start-up update check.
package com.bumptech.glide;

import android.app.Activity;

import com.ellelio.bhaktiringtones.Activity.HomeActivity;

import java.lang.ref.WeakReference;

import app.listeners.HomeCallbacks;
import app.update.AppUpdateManager;

public final class d_2 {
    public static AppUpdateManager a;

    private static WeakReference<Activity> checked = new WeakReference<>(null);

    private d_2() {
    }

    /** Builds the manager once; the start-up check runs once per activity (HomeActivity calls this twice). */
    public static void k(HomeActivity activity) {
        if (a == null) {
            a = new AppUpdateManager(new N3.i_2(activity), activity.getApplicationContext());
        }
        if (checked.get() == activity) {
            return;
        }
        checked = new WeakReference<>(activity);
        a.requestUpdateInfo().addOnSuccessListener(new HomeCallbacks(activity, 0));
    }

    /** No update in progress on resume: nothing to do. */
    public static void j(HomeActivity activity) {
    }
}
