// Plain stand-in for a flow-library collector adapter: forwards each value to the wrapped collector.
package adapters;

import flow.DataCollector;

public class CollectorBridge implements DataCollector {
    public final int kind;
    public final DataCollector target;

    public CollectorBridge(int kind, DataCollector target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void emit(Object value) {
        target.emit(value);
    }
}
