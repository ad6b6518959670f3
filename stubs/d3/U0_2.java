// Plain stand-in for a library internal holding a worker owner: compile-only, lets the app's code run.
package d3;

public class U0_2 {
    public Object a = new s0_2();
}
