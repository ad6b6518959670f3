// Plain stand-in for a consent-SDK internal request guard: compile-only, lets the app's code run.
package app.analytics;

public class ConsentGate {
    public final Object lock = new Object();
    public boolean requestPending;
}
