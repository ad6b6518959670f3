// Plain stand-in for a UMP internal (component wrapper): compile-only.
package W2;

public class d_2 {
    public final c_2 component;

    public d_2(c_2 component) {
        this.component = component;
    }
}
