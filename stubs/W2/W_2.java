// Plain stand-in for a UMP internal (consent form state): compile-only.
package W2;

public class W_2 {
    public final Object e = new Object();
    public boolean g;
}
