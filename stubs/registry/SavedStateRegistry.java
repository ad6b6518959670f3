// Plain stand-in for androidx.savedstate's SavedStateRegistry facade: wraps the implementation.
package registry;

import savedstate.SavedStateRegistryImpl;

public class SavedStateRegistry {
    public final SavedStateRegistryImpl impl;

    public SavedStateRegistry(SavedStateRegistryImpl impl) {
        this.impl = impl;
    }
}
