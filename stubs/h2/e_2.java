// Plain stand-in for the Google Mobile Ads AdLoader: every request ends with "no fill".
package h2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class e_2 {
    public final Context a;
    public final Loader b;

    public e_2(Context context, c_2 listener) {
        this.a = context;
        this.b = new Loader(listener);
    }

    public static final class Loader {
        private final c_2 listener;

        Loader(c_2 listener) {
            this.listener = listener;
        }

        /**
         * Ignores the request and posts a no-fill failure on the main looper.
         */
        public void y0(Object request) throws RemoteException {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.b(k.noFill()));
            }
        }
    }
}
