// Stand-in for core-splashscreen's API 31+ implementation: the system splash, AppDataStore behaviour.
package Q;

import android.app.Activity;

import app.storage.AppDataStore;

public class c_2 extends AppDataStore {
    public c_2(Activity activity) {
        super(activity);
    }
}
