// Stand-in for OkHttp's HttpUrl.Builder: parses an absolute URL into an okhttp3.HttpUrl.
package N7;

import okhttp3.HttpUrl;

public class q_2 {
    private HttpUrl url;

    public q_2() {
    }

    public q_2 c(HttpUrl base, String link) {
        HttpUrl parsed = base == null ? HttpUrl.parse(link) : base.resolve(link);
        if (parsed == null) throw new IllegalArgumentException("Invalid URL: " + link);
        this.url = parsed;
        return this;
    }

    public HttpUrl a() {
        return url;
    }
}
