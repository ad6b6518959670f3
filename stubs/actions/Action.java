// Plain stand-in for a library callback interface (a deferred action): compile-only.
package actions;

public interface Action {
    void perform();
}
