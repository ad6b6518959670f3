// Plain stand-in for a library internal owning a worker: compile-only, lets the app's code run.
package d3;

public class s0_2 {
    public q0_2 j = new q0_2();

    public static void k(q0_2 worker) {
    }
}
