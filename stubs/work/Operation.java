// Plain stand-in for androidx.work's Operation: only the in-progress state constant.
package work;

import com.google.android.gms.internal.measurement.u1_2;

public interface Operation {
    u1_2 IN_PROGRESS = new u1_2() {
    };
}
