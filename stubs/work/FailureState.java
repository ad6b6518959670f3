// Plain stand-in for androidx.work's Operation.State.FAILURE: carries the failure.
package work;

import com.google.android.gms.internal.measurement.u1_2;

public class FailureState extends u1_2 {
    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }
}
