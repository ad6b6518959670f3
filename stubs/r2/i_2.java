// Plain stand-in for the Google Mobile Ads logger: writes to logcat.
package r2;

import android.util.Log;

public class i_2 {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void g(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void j(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
