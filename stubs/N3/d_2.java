// Plain stand-in for a Play Core DI provider: compile-only, provides nothing.
package N3;

public class d_2 implements O3.c_2 {
    public final O3.c_2 provider;
    public final int kind;

    public d_2(O3.c_2 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return null;
    }
}
