// Stand-in for Retrofit's Call, non-generic: wraps a real retrofit2.Call and answers on the main looper.
package d8;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class d_2 {
    private static Handler mainHandler;
    private final Call<?> call;

    public d_2(Call<?> call) {
        this.call = call;
    }

    public void f(g_2 callback) {
        enqueue(callback);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void enqueue(g_2 callback) {
        d_2 self = this;
        ((Call) call).enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                P_2 wrapped = new P_2(response);
                post(() -> callback.j(self, wrapped));
            }

            @Override
            public void onFailure(Call c, Throwable t) {
                post(() -> callback.i(self, t));
            }
        });
    }

    private static synchronized void post(Runnable r) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }
}
