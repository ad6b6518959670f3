/*
 * Binder callback object passed to the remote update-info call; attachInterface registers it under
 * the callback interface descriptor, and it keeps the update service, a completion source to
 * settle and a logger tagged "OnRequestInstallCallback".
 */
package app.update;

import N3.i_2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallCallback extends O3.d_2 {

    public final i_2 updateManager;

    public final G0.a_2 logger;

    public final TaskCompletionSource taskSource;
    public final i_2 updateManagerRef;

    public InstallCallback(i_2 updateService, TaskCompletionSource taskCompletionSource, String str) {
        super(0);
        this.updateManager = updateService;
        G0.a_2 callbackLogger = new G0.a_2("OnRequestInstallCallback", 2);
        this.updateManagerRef = updateService;
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.logger = callbackLogger;
        this.taskSource = taskCompletionSource;
    }
}
