// Plain stand-in for an analytics event sink: compile-only.
package support;

public interface EventSink {
}
