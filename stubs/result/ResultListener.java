// Plain stand-in for an activity-result callback interface (non-generic): compile-only.
package result;

public interface ResultListener {
    void onResult(Object value);
}
