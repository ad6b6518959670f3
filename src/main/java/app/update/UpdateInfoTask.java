/*
 * Two-stage task used by requestUpdateInfo, with field meanings set by mode. In mode 0, service is
 * the i_2 update service and packageName is the package string; a() makes the remote call. In mode
 * 1, service is the o_2 connection and packageName actually holds the mode-0 task; a() records the
 * completion source on the connection under its lock and hands the mode-0 task to o_2.b.
 */
package app.update;

import N3.i_2;

import O3.o_2;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.storage.s_2;

public final class UpdateInfoTask extends O3.j {
    public final int mode;


    public final Object packageName;
    public final Object service;
    public final TaskCompletionSource taskSource;

    public UpdateInfoTask(i_2 updateService, TaskCompletionSource taskCompletionSource, String str, TaskCompletionSource taskCompletionSource2) {
        super(taskCompletionSource);
        mode = 0;

        this.service = updateService;
        this.packageName = str;
        this.taskSource = taskCompletionSource2;
    }

    @Override // O3.j
    public final void a() {
        switch (this.mode) {
            case 0:
                TaskCompletionSource taskCompletionSource = this.taskSource;
                i_2 updateService = (i_2) this.service;
                String str = (String) this.packageName;
                try {
                    // The remote call gets updateService.b, the value i_2.a builds for the
                    // package, and a fresh InstallCallback that will settle taskCompletionSource.
                    updateService.a.m.I2(updateService.b, i_2.a(updateService, str), new InstallCallback(updateService, taskCompletionSource, str));
                    return;
                } catch (RemoteException e) {
                    G0.a_2 logger = i_2.e;
                    Object[] args = {str};
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", G0.a_2.i(logger.b, "requestUpdateInfo(%s)", args), e);
                    }
                    // trySetException is used so that a source already completed is left
                    // unchanged.
                    taskCompletionSource.trySetException(new RuntimeException(e));
                    return;
                }
            default:
                // The connection's f object serialises registering sources and the call counter.
                synchronized (((o_2) this.service).f) {
                    o_2 connection = (o_2) this.service;
                    TaskCompletionSource taskCompletionSource2 = this.taskSource;
                    connection.e.add(taskCompletionSource2);
                    // A completion listener is added so the connection is told, through s_2 with
                    // 4, when this source finishes.
                    taskCompletionSource2.getTask().addOnCompleteListener(new s_2(4, connection, taskCompletionSource2));
                    // getAndIncrement returns the old count, so only calls after the first log
                    // "Already connected".
                    if (((o_2) this.service).k.getAndIncrement() > 0) {
                        ((o_2) this.service).b.g("Already connected to the service.");
                    }
                    // Here packageName is the mode-0 task, which o_2.b receives.
                    o_2.b((o_2) this.service, (UpdateInfoTask) this.packageName);
                }
                return;
        }
    }

    public UpdateInfoTask(o_2 connection, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, UpdateInfoTask updateInfoTask) {
        super(taskCompletionSource);
        mode = 1;

        this.service = connection;
        this.taskSource = taskCompletionSource2;
        this.packageName = updateInfoTask;
    }
}
