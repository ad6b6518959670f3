// Plain stand-in for a library worker: runs each task inline.
package d3;

public class q0_2 {
    public void u(Runnable task) {
        task.run();
    }
}
