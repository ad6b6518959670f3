/*
 * A Retrofit callback whose result is thrown away: a failure logs a warning with the throwable's
 * message, and any HTTP answer logs its status code at debug level.
 */
package callbacks;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kind 6 is the fire-and-forget count update: the outcome is only logged.
 */
public final class ApiCallback implements Callback<Object> {
    public final int kind;

    public ApiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
        Log.w("ApiCallback", "Count update failed: " + t.getMessage());
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        // raw().code() is the plain HTTP status, so both 200 and 500 end up here; onFailure runs
        // only for transport or conversion errors.
        Log.d("ApiCallback", "Count update answered " + response.raw().code());
    }
}
