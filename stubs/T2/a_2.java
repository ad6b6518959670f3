// Plain stand-in for a Play services internal (binder service proxy base): compile-only.
package T2;

import android.os.IBinder;

public class a_2 {
    public IBinder b;
    public String c;

    public a_2() {
    }

    public a_2(IBinder b, String c) {
        this.b = b;
        this.c = c;
    }
}
