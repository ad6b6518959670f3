// Plain stand-in for a measurement-SDK component that belongs to a service: compile-only.
package measurement;

public class LogComponent {
    public Object host;
}
