/*
 * Requests app-update information for this package and launches the update flow from the resulting
 * info. requestUpdateInfo fails at once with error -9 when the service has no connection;
 * otherwise it builds a two-stage UpdateInfoTask chain, posts it through the connection and
 * returns a Task that completes when the remote callback or an error settles its completion
 * source.
 */
package app.update;

import H2.l_2;

import update.AppUpdateInfo;
import N3.i_2;
import N3.k;

import O3.o_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class AppUpdateManager {
    public final Context context;


    public final i_2 service;

    public AppUpdateManager(i_2 updateService, Context context) {
        new Handler(Looper.getMainLooper());
        this.service = updateService;
        this.context = context;
    }

    public static void launchUpdateFlow(AppUpdateInfo updateInfo, HomeActivity homeActivity) throws IntentSender.SendIntentException {
        // k.a() runs first, before the update info is examined.
        k.a();
        if (updateInfo != null) {
            PendingIntent pendingIntent = updateInfo.pendingIntent;

            PendingIntent pendingIntent2 = pendingIntent != null ? pendingIntent : null;
            if (pendingIntent2 != null && !updateInfo.c) {
                // The flag is set before launching, so the same info object starts the flow at
                // most once.
                updateInfo.c = true;
                if (pendingIntent == null) {
                    pendingIntent = null;
                }
                // Request code 124 is what the activity sees in its result callback for this flow.
                homeActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 124, null, 0, 0, 0, null);
            }
        }
    }

    public final Task requestUpdateInfo() {
        String packageName = this.context.getPackageName();
        G0.a_2 logger = i_2.e;

        i_2 updateService = this.service;
        o_2 connection = updateService.a;

        if (connection == null) {
            // Error code -9 is both logged and carried by the failed Task; level 6 is Log.ERROR.
            Object[] args = {-9};

            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", G0.a_2.i(logger.b, "onError(%d)", args));
            }
            return Tasks.forException(new l_2(-9));
        }
        logger.g("requestUpdateInfo(%s)", packageName);

        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The inner task performs the remote call for packageName and completes
        // taskCompletionSource through its callback.
        UpdateInfoTask updateInfoTask = new UpdateInfoTask(updateService, taskCompletionSource, packageName, taskCompletionSource);

        // The outer task registers the completion source on the connection and then hands the
        // inner task on; only the outer one is posted.
        UpdateInfoTask UpdateInfoTask2 = new UpdateInfoTask(connection, taskCompletionSource, taskCompletionSource, updateInfoTask);

        connection.a().post(UpdateInfoTask2);
        return taskCompletionSource.getTask();
    }
}
