// Plain stand-in for Play Core's AppUpdateInfo (same object as N3.a_2): availability 1 none, 2 available, 3 in progress.
package update;

import android.app.PendingIntent;

public class AppUpdateInfo extends N3.a_2 {
    public final int updateAvailability;
    public final PendingIntent pendingIntent;

    public AppUpdateInfo(int updateAvailability, PendingIntent pendingIntent) {
        super(pendingIntent);
        this.updateAvailability = updateAvailability;
        this.pendingIntent = pendingIntent;
    }
}
