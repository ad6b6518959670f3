// Stand-in for androidx FragmentHostCallback: the activity a fragment manager belongs to.
package fragment;

import android.app.Activity;

public class ActivityHost {
    public final Activity activity;
    public final FragmentManager manager;

    public ActivityHost(Activity activity, FragmentManager manager) {
        this.activity = activity;
        this.manager = manager;
    }
}
