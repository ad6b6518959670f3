// Stand-in for OkHttp's Request: builds a real okhttp3.Request from url, method, headers, body and tags.
package n2;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class o_2 {
    public final Request request;

    @SuppressWarnings("unchecked")
    public o_2(HttpUrl url, String method, Headers headers, RequestBody body, Map<Class<?>, Object> tags) {
        Request.Builder builder = new Request.Builder().url(url).headers(headers).method(method, body);
        for (Map.Entry<Class<?>, Object> e : tags.entrySet()) {
            builder.tag((Class<Object>) e.getKey(), e.getValue());
        }
        this.request = builder.build();
    }
}
