// Plain stand-in for an androidx.core internal (accessibility node provider, old API): compile-only.
package U;

public class g_2 {
    public final Object compat;

    public g_2(Object compat) {
        this.compat = compat;
    }
}
