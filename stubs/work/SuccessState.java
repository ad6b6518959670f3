// Plain stand-in for androidx.work's Operation.State.SUCCESS.
package work;

import com.google.android.gms.internal.measurement.u1_2;

public class SuccessState extends u1_2 {
}
