// Plain stand-in for androidx.arch's DefaultTaskExecutor: lazily holds the main-thread Handler.
package executor;

import android.os.Handler;
import android.os.Looper;

public class DefaultTaskExecutor {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public static Handler createAsync(Looper looper) {
        // Unlike androidx, there is no fallback below API 28.
        return Handler.createAsync(looper);
    }
}
