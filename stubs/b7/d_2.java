// Plain stand-in for kotlin.coroutines.Continuation: compile-only.
package b7;

public interface d_2<T> {
    j getContext();

    void resumeWith(Object result);
}
