// Plain stand-in for androidx LifecycleRegistry: records the last event handled.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.Event lastEvent;

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // Records only; notifies no observers.
        lastEvent = event;
    }
}
