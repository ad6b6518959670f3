// Plain stand-in for androidx.savedstate's SavedStateProvider: compile-only.
package providers;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
