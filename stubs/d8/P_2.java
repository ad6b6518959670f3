// Stand-in for Retrofit's Response, non-generic: a = raw HTTP response, b = parsed body (null when unsuccessful).
package d8;

import N7.D_2;

public class P_2 {
    public final D_2 a;
    public final Object b;

    public P_2(D_2 a, Object b) {
        this.a = a;
        this.b = b;
    }

    public P_2(retrofit2.Response<?> response) {
        this(new D_2(response.raw()), response.body());
    }
}
