// Plain stand-in for a push-messaging internal (intent handling of the messaging service): no-op.
package app.ads.nativead;

import android.content.Intent;

public class IntentHandler {
    public static void handle(Intent intent) {
    }
}
