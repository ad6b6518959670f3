// Plain stand-in for androidx Lifecycle: only its Event and State enums are used.
package androidx.lifecycle;

/**
 * Lacks androidx's abstract addObserver, removeObserver and getCurrentState.
 */
public abstract class Lifecycle {
    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY
    }

    // State, in its real order.
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }
}
