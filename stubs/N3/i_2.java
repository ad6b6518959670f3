// Plain stand-in for Play Core's app-update service client; its local fake store answers "no update" unless setUpdateForTesting sets one.
package N3;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

public class i_2 {
    public static final G0.a_2 e = new G0.a_2("AppUpdateService", 0);

    static volatile int testAvailability = 1;
    static volatile PendingIntent testIntent;

    public final O3.o_2 a;
    public final String b;

    public i_2(Context context) {
        this.b = context.getPackageName();
        this.a = new O3.o_2();
    }

    /** Test hook: what the fake store answers next (2 available, 3 in progress, 1 none). */
    public static void setUpdateForTesting(int updateAvailability, PendingIntent pendingIntent) {
        testAvailability = updateAvailability;
        testIntent = pendingIntent;
    }

    public static Bundle a(i_2 service, String packageName) {
        Bundle extras = new Bundle();
        extras.putString("package.name", packageName);
        extras.putInt("playcore.version.code", 20002);
        return extras;
    }

    public static update.AppUpdateInfo answer() {
        int availability = testAvailability;
        return new update.AppUpdateInfo(availability, availability == 1 ? null : testIntent);
    }
}
