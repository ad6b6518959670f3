// Plain stand-in for a Play services client bound to a remote service: compile-only.
package remote;

import android.os.DeadObjectException;

public interface ServiceClient {
    Object requireService() throws DeadObjectException;
}
