// Plain stand-in for a library int callback interface: compile-only.
package callbacks;

public interface IntCallback {
    void onValue(int value);
}
