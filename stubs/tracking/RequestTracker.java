// Plain stand-in for an ads SDK task tracker: a lock and the pending task sources.
package tracking;

import java.util.HashSet;
import java.util.Set;

public class RequestTracker {
    public final Object lock = new Object();
    public final Set<Object> pendingSources = new HashSet<>();
}
