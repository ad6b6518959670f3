/*
 * Follows the app screen by screen: each explicit intent that an activity starts becomes the next
 * activity built. The run ends when a screen starts nothing explicit within three seconds. For
 * each screen it prints the visible text and any dialog still open.
 */
package com.ellelio.bhaktiringtones;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start command (see README): launches the manifest's launcher activity against the API
 * server replacement, follows each activity that opens and prints what each screen shows.
 */
public class AppRun extends AppTest {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity starts the chain, and the loop ends when a screen starts no
        // explicit activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("API server: " + server.baseUrl());
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            // A one-element array lets the lambda hand the intent out.
            Intent[] next = new Intent[1];
            // Three seconds is well under waitFor's own timeout, so a screen that starts nothing
            // ends the run instead of failing it.
            long settle = System.currentTimeMillis() + 3000;
            waitFor(() -> {
                Intent started = nextStarted();
                // Intents without a component, such as a view action, are printed but not
                // followed.
                if (started != null && started.getComponent() == null) System.out.println("-> " + started.getAction());
                else if (started != null) next[0] = started;
                return next[0] != null || System.currentTimeMillis() > settle;
            });
            System.out.println("== " + type.getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + " ==");
            System.out.print(screenText(activity));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is printed, and only if it is still showing.
            if (dialog != null && dialog.isShowing()) System.out.print("-- dialog --\n" + screenText(dialog.getWindow().getDecorView()));
            intent = next[0];
        }
    }
}
