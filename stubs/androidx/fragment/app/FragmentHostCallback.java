// Stand-in for androidx FragmentHostCallback: the activity a fragment manager belongs to.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final Activity activity;
    public final FragmentManager manager;

    public FragmentHostCallback(Activity activity, FragmentManager manager) {
        this.activity = activity;
        this.manager = manager;
    }
}
