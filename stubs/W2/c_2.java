// Plain stand-in for a UMP internal (component holder): compile-only.
package W2;

public class c_2 {
    public Object a;
}
