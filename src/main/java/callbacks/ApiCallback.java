package callbacks;

import android.util.Log;

import d8.P_2;
import d8.d_2;
import d8.g_2;

/**
 * Kind 6 is the fire-and-forget count update: the outcome is only logged.
 */
public final class ApiCallback implements g_2 {
    public final int kind;

    public ApiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void i(d_2 call, Throwable t) {
        Log.w("ApiCallback", "Count update failed: " + t.getMessage());
    }

    @Override
    public final void j(d_2 call, P_2 response) {
        Log.d("ApiCallback", "Count update answered " + response.a.d);
    }
}
