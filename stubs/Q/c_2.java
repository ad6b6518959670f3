// Stand-in for core-splashscreen's API 31+ implementation: the system splash, AppDataStore behaviour.
package Q;

import android.app.Activity;

public class c_2 extends d1.l_2 {
    public c_2(Activity activity) {
        super(activity);
    }
}
