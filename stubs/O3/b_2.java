// Plain stand-in for Play Core's memoising DI provider.
package O3;

public final class b_2 implements c_2 {
    private final c_2 provider;
    private boolean done;
    private Object value;

    private b_2(c_2 provider) {
        this.provider = provider;
    }

    public static c_2 b(c_2 provider) {
        return provider instanceof b_2 ? provider : new b_2(provider);
    }

    @Override
    public synchronized Object a() {
        if (!done) {
            value = provider.a();
            done = true;
        }
        return value;
    }
}
