// Plain stand-in for Play Core's binder callback base (a local Binder that is its own interface).
package O3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class d_2 extends Binder implements IInterface {
    public d_2(int unused) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
