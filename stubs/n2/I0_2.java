// Plain stand-in for a Google Mobile Ads init runnable: finishes the settings manager's initialisation.
package n2;

public class I0_2 implements Runnable {
    private final J0_2 manager;

    public I0_2(J0_2 manager, int kind) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.b();
    }
}
