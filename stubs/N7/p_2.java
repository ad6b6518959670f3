// Stand-in for OkHttp's Headers: wraps okhttp3.Headers built from alternating names and values.
package N7;

public class p_2 {
    public final okhttp3.Headers headers;

    public p_2(String[] namesAndValues) {
        this.headers = okhttp3.Headers.of(namesAndValues);
    }
}
