// Plain stand-in for a Play Core DI provider: compile-only, lets the app's code run.
package d1;

import O3.c_2;

public class s_2 implements c_2 {
    public final int kind;
    public final c_2 first;
    public final c_2 second;

    public s_2(int kind, c_2 first, c_2 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        return null;
    }
}
