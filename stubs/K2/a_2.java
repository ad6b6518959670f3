// Plain stand-in for a Play services service proxy: compile-only.
package K2;

public class a_2 extends T2.a_2 {
    public a_2() {
    }
}
