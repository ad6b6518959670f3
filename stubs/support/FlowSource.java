// Plain stand-in for a flow-library source that a collector is attached to: compile-only.
package support;

import flow.DataCollector;

public interface FlowSource {
    void collect(DataCollector collector);
}
