// Plain stand-in for a dependency-injection factory: compile-only.
package factory;

public interface Factory {
    Object get();
}
