// Plain stand-in for Play services call arguments: compile-only, writes nothing.
package I2;

import android.os.Parcel;

public class o_2 {
    public o_2() {
    }

    public void writeToParcel(Parcel parcel, int flags) {
    }
}
