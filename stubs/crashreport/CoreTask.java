// Plain stand-in for a crash-report core task that records a log line: writes it to android.util.Log.
package crashreport;

import android.util.Log;

public class CoreTask implements Runnable {
    public final BreadcrumbSink.Core core;
    public final long elapsedMs;
    public final String message;
    public final int kind;

    public CoreTask(BreadcrumbSink.Core core, long elapsedMs, String message, int kind) {
        this.core = core;
        this.elapsedMs = elapsedMs;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("FirebaseCrashlytics", elapsedMs + " " + message);
    }
}
