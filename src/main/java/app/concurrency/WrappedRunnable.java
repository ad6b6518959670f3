/*
 * Runnable decorator whose mode chooses what happens around the wrapped task.
 */
package app.concurrency;

import V7.l_2;

import android.os.Process;

public final class WrappedRunnable implements Runnable {
    public final int mode;


    public final Runnable runnable;

    public WrappedRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Priority 0 is the default thread priority.
                Process.setThreadPriority(0);
                this.runnable.run();
                return;
            case 1:
                try {
                    this.runnable.run();
                    return;
                } catch (Exception e) {
                    // The failure is logged under tag "Executor" and swallowed; only Exception is
                    // caught, not Error.
                    l_2.e("Executor", "Background execution failure.", e);
                    return;
                }
            case 2:
                this.runnable.run();
                return;
            default:
                // 10 is the background thread priority.
                Process.setThreadPriority(10);
                this.runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 2:
                // Only mode 2 reports the wrapped runnable's text; other modes use Object's
                // default.
                return this.runnable.toString();
            default:
                return super.toString();
        }
    }
}
