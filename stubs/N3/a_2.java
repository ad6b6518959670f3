// Plain stand-in for Play Core's AppUpdateInfo base: the update intent and the "flow already launched" flag.
package N3;

import android.app.PendingIntent;

public class a_2 {
    public PendingIntent b;
    public boolean c;

    public a_2(PendingIntent intent) {
        this.b = intent;
    }
}
