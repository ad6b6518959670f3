// Plain stand-in for an androidx fragment-transaction internal: compile-only, lets the app's code run.
package fragment;

public interface PendingOperation {
    void execute();
}
