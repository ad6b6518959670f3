// Stand-in for OkHttp's RealCall: one okhttp3.Call; g = enqueue, cancel = cancel.
package R7;

import n2.o_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

public class j {
    public final Call call;

    public j(OkHttpClient client, o_2 request) {
        this.call = client.newCall(request.request);
    }

    public void g(Callback callback) {
        call.enqueue(callback);
    }

    public void cancel() {
        call.cancel();
    }
}
