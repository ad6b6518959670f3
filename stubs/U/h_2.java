// Plain stand-in for an androidx.core internal (accessibility node provider, API 26+): compile-only.
package U;

public class h_2 extends g_2 {
    public h_2(Object compat) {
        super(compat);
    }
}
