// Plain stand-in for Play Core's AppUpdateInfo: availability 1 none, 2 available, 3 in progress; c marks a launched flow.
package update;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public final int updateAvailability;
    public final PendingIntent pendingIntent;
    public boolean c;

    public AppUpdateInfo(int updateAvailability, PendingIntent pendingIntent) {
        this.updateAvailability = updateAvailability;
        this.pendingIntent = pendingIntent;
    }
}
