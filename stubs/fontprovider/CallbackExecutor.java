// Plain stand-in for androidx.core's font-request callback executor: runs tasks on the main looper.
package fontprovider;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
