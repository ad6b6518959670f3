// Plain stand-in for a provider interface (javax.inject-style Provider) merged into TypedDelegate: compile-only.
package app.analytics;

public interface ValueProvider {
    Object get();
}
