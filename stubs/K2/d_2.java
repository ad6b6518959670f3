// Plain stand-in for a Play services client: compile-only.
package K2;

public class d_2 extends I2.f_2 {
    public d_2() {
    }
}
