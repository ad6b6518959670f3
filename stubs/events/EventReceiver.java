// Plain stand-in for an analytics event receiver interface: compile-only.
package events;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
