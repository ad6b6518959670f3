// Plain stand-in for an androidx.core internal (HandlerCompat helper): builds an async Handler.
package L;

import android.os.Handler;
import android.os.Looper;

public final class b_2 {
    public static Handler a(Looper looper) {
        // This needs API 28, whereas HandlerCompat falls back to a reflective constructor on older
        // versions.
        return Handler.createAsync(looper);
    }
}
