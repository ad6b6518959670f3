// Plain stand-in for a measurement event-listener relay: holds its target, delivers nothing.
package listeners;

public class MeasurementEventRelay {
    public final int kind;
    public final Object target;

    public MeasurementEventRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
