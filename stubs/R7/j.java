// Stand-in for OkHttp's RealCall: one okhttp3.Call; g = enqueue, cancel = cancel.
package R7;

import N7.x_2;
import n2.o_2;
import okhttp3.Call;
import okhttp3.Callback;

public class j {
    public final Call call;

    public j(x_2 client, o_2 request) {
        this.call = client.client.newCall(request.request);
    }

    public void g(Callback callback) {
        call.enqueue(callback);
    }

    public void cancel() {
        call.cancel();
    }
}
