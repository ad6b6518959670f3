// Plain stand-in for a flow-library collector interface: compile-only.
package flow;

public interface DataCollector {
    void emit(Object value);
}
