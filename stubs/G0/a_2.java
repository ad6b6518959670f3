// Plain stand-in for Play Core's internal logger: formats "tag : message" and logs through android.util.Log.
package G0;

import android.util.Log;

import java.util.Locale;

public class a_2 {
    public final String b;

    public a_2(String tag, int unused) {
        this.b = tag;
    }

    public static String i(String tag, String fmt, Object... args) {
        String message = args != null && args.length > 0 ? String.format(Locale.US, fmt, args) : fmt;
        return tag + " : " + message;
    }

    public void g(String fmt, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", i(b, fmt, args));
        }
    }
}
