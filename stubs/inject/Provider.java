// Plain stand-in for javax.inject.Provider: compile-only.
package inject;

public interface Provider<T> {
    T get();
}
