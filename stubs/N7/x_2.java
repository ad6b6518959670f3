// Stand-in for OkHttp's OkHttpClient: holds one real okhttp3.OkHttpClient.
package N7;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class x_2 {
    public final OkHttpClient client;

    public x_2() {
        this(new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .build());
    }

    public x_2(OkHttpClient client) {
        this.client = client;
    }
}
