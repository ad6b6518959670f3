// Plain stand-in for a Play services logging helper: writes to android.util.Log.
package V7;

import android.util.Log;

public final class l_2 {
    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
