// Stand-in for OkHttp's Response as the app reads it: c() = isSuccessful, field c = message, field d = code.
package N7;

public class D_2 {
    public final String c;
    public final int d;

    public D_2(okhttp3.Response response) {
        this.c = response.message();
        this.d = response.code();
    }

    public boolean c() {
        return d >= 200 && d < 300;
    }
}
