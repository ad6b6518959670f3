// Stand-in for androidx FragmentManager: per-activity registry of the fragments the pager attaches.
package androidx.fragment.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ads.nativead.CallbackDispatcher;

import java.util.ArrayList;

public class FragmentManager {
    public final FragmentHostCallback host;
    /** Parent fragment; null for an activity-level manager. */
    public Fragment parent;
    public final CallbackDispatcher lifecycleCallbacksDispatcher;
    private final ArrayList<Fragment> attached = new ArrayList<>();

    public FragmentManager(Activity activity) {
        host = new FragmentHostCallback(activity, this);
        lifecycleCallbacksDispatcher = new CallbackDispatcher(this);
    }

    /** Attaches f to the host activity, creates its view (onCreateView) and returns it (may be null). */
    public View attach(Fragment f, ViewGroup container) {
        if (f.mManager != null && f.mManager != this) f.mManager.detach(f);
        if (!attached.contains(f)) attached.add(f);
        f.mHost = host.activity;
        f.mManager = this;
        lifecycleCallbacksDispatcher.dispatchAttached(f, false);
        // Runs onCreateView at once; androidx runs fragment lifecycles when its queued
        // transactions execute, not on a direct call.
        View view = f.onCreateView(host.activity.getLayoutInflater(), container);
        f.mView = view;
        if (view != null) {
            f.onViewCreated(view);
            lifecycleCallbacksDispatcher.dispatchViewCreated(f, view, null, false);
        }
        return view;
    }

    public void detach(Fragment f) {
        if (!attached.remove(f)) return;
        if (f.mView != null) {
            f.onDestroyView();
            f.mView = null;
            lifecycleCallbacksDispatcher.dispatchViewDestroyed(f, false);
        }
        lifecycleCallbacksDispatcher.dispatchDetached(f, false);
        f.mHost = null;
        f.mManager = null;
    }

    /** Called from the host's onDestroy: destroys every attached fragment's view and detaches it. */
    public void destroyAll() {
        for (Fragment f : new ArrayList<>(attached)) detach(f);
    }

    /**
     * Does nothing, as nothing is ever queued here.
     */
    public void flushPending() {
    }
}
