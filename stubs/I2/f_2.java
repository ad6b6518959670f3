// Plain stand-in for a Play services client base: compile-only, no bound service.
package I2;

public class f_2 {
    public f_2() {
    }

    public Object v() {
        return null;
    }
}
