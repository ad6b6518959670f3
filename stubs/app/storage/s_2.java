// Plain stand-in for a Play Core internal completion listener: compile-only, lets the update code run.
package app.storage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import O3.o_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public class s_2 implements OnCompleteListener {
    public final int kind;
    public final o_2 connection;
    public final TaskCompletionSource source;

    public s_2(int kind, o_2 connection, TaskCompletionSource source) {
        this.kind = kind;
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
    }
}
