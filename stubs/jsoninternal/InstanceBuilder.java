// Plain stand-in for Gson's internal ObjectConstructor (non-generic): compile-only.
package jsoninternal;

public interface InstanceBuilder {
    Object construct();
}
