// Plain stand-in for a Play services platform-version check (API 26+).
package M2;

import android.os.Build;

public final class b_2 {
    private b_2() {
    }

    public static boolean g() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
