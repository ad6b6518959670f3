// Stand-in for core-splashscreen's pre-API-31 implementation: the AppDataStore behaviour.
package d1;

import android.app.Activity;

import app.storage.AppDataStore;

public class l_2 extends AppDataStore {
    public l_2(Activity activity) {
        super(activity);
    }
}
