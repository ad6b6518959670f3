// Plain stand-in for Play Core's remote task: runs a() and fails the task on an exception.
package O3;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class j implements Runnable {
    private final TaskCompletionSource source;

    public j(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void a();

    @Override
    public final void run() {
        try {
            a();
        } catch (Exception e) {
            if (source != null) source.trySetException(e);
        }
    }
}
