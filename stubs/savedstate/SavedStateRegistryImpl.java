// Plain stand-in for androidx.savedstate's SavedStateRegistryImpl fields: compile-only.
package savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistryImpl {
    public Owner owner;
    public boolean attached;
    public boolean isRestored;
    public Bundle restoredState;
    public final Object lock = new Object();
    public final Map<String, Object> keyToProviders = new LinkedHashMap<>();

    public void performAttach() {
        // Sets the flag only; androidx also checks the lifecycle state and observes the lifecycle
        // here.
        attached = true;
    }

    public interface Owner {
        LifecycleState F();
    }

    public static class LifecycleState {
        public androidx.lifecycle.Lifecycle.State c;
    }
}
