/*
 * Executor that routes each runnable by mode: modes 0 and 2 post it to an e_2 target, mode 1 hands
 * it to an ExecutorService, mode 3 goes through a q0_2 worker, and other modes post to the Handler
 * held in a k target's c field.
 */
package app.concurrency;

import T2.e_2;

import android.os.Handler;
import android.os.Looper;

import d3.U0_2;
import d3.k;
import d3.q0_2;
import d3.s0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor implements Executor {
    public final int mode;
    public final Object target;

    public TaskExecutor(Looper looper) {
        mode = 0;

        // Built with the given looper and 2.
        this.target = new e_2(looper, 2);
    }

    public TaskExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;

    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                ((e_2) this.target).post(runnable);
                return;
            case 1:
                // The mode-1 wrapper catches any Exception the task throws and logs it, so a
                // failing task does not reach the pool thread.
                WrappedRunnable wrappedRunnable = new WrappedRunnable(runnable, 1);
                ((ExecutorService) this.target).execute(wrappedRunnable);
                return;
            case 2:
                ((e_2) this.target).post(runnable);
                return;
            case 3:
                q0_2 worker = ((s0_2) ((U0_2) this.target).a).j;
                // s0_2.k is called on the worker before u receives the runnable; this order is
                // kept here.
                s0_2.k(worker);
                worker.u(runnable);
                return;
            default:
                ((Handler) ((k) this.target).c).post(runnable);
                return;
        }
    }
}
