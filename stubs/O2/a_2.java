// Plain stand-in for a Play services instant-app check.
package O2;

import android.content.Context;
import android.os.Build;

public final class a_2 {
    private a_2() {
    }

    public static boolean k(Context context) {
        return Build.VERSION.SDK_INT >= 26 && context.getPackageManager().isInstantApp();
    }
}
