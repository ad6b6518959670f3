// Plain stand-in for androidx.core's font-request failure task: reports the reason to the callback.
package fontprovider;

import fontcallback.TypefaceCallback;

public class FailureTask implements Runnable {
    public final int reason;
    public final TypefaceCallback callback;

    public FailureTask(int reason, int unused, TypefaceCallback callback) {
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
