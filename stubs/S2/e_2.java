// Plain stand-in for an app-update DI internal (provider): compile-only, provides nothing.
package S2;

public class e_2 implements O3.c_2 {
    public final O3.c_2 first;
    public final O3.c_2 second;
    public final O3.c_2 third;
    public final int kind;

    public e_2(O3.c_2 first, O3.c_2 second, O3.c_2 third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return null;
    }
}
