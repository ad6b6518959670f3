// Plain stand-in for Play Core's store-service connection: binds to a local fake store on the main looper that answers with N3.i_2's configured update info.
package O3;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class o_2 {
    /** The store service's remote interface (only the update-info request). */
    public interface Service {
        void I2(String packageName, Bundle extras, d_2 callback) throws RemoteException;
    }

    public final Object f = new Object();
    public final Set<TaskCompletionSource> e = new HashSet<>();
    public final AtomicInteger k = new AtomicInteger();
    public final G0.a_2 b = new G0.a_2("AppUpdateService", 0);
    public Service m;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }

    /** Binds (to the fake service) if not yet bound, then runs the task on the connection's handler. */
    public static void b(o_2 connection, j task) {
        if (connection.m == null) {
            // An in-process store takes the place of binding the Play Store's update service, so
            // there is no bindService call or connection delay.
            connection.m = new FakeStore();
        }
        connection.a().post(task);
    }

    static final class FakeStore implements Service {
        @Override
        public void I2(String packageName, Bundle extras, d_2 callback) {
            ((app.update.InstallCallback) callback).taskSource.trySetResult(N3.i_2.answer());
        }
    }
}
