// Plain stand-in for a library Handler subclass bound to a looper: a plain Handler.
package T2;

import android.os.Handler;
import android.os.Looper;

public class e_2 extends Handler {
    public final int kind;

    public e_2(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
