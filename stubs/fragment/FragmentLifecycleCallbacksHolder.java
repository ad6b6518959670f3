// Plain stand-in for androidx FragmentLifecycleCallbacksDispatcher's holder: compile-only, lets the app's code run.
package fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class FragmentLifecycleCallbacksHolder {
    public final Callback callback;
    public final boolean recursive;

    public FragmentLifecycleCallbacksHolder(Callback callback, boolean recursive) {
        this.callback = callback;
        this.recursive = recursive;
    }

    public abstract static class Callback {
        public void onFragmentPreAttached(FragmentManager fm, BaseFragment f, Context context) {}
        public void onFragmentAttached(FragmentManager fm, BaseFragment f, Context context) {}
        public void onFragmentPreCreated(FragmentManager fm, BaseFragment f, Bundle savedInstanceState) {}
        public void onFragmentCreated(FragmentManager fm, BaseFragment f, Bundle savedInstanceState) {}
        public void onFragmentActivityCreated(FragmentManager fm, BaseFragment f, Bundle savedInstanceState) {}
        public void onFragmentViewCreated(FragmentManager fm, BaseFragment f, View v, Bundle savedInstanceState) {}
        public void onFragmentStarted(FragmentManager fm, BaseFragment f) {}
        public void onFragmentResumed(FragmentManager fm, BaseFragment f) {}
        public void onFragmentPaused(FragmentManager fm, BaseFragment f) {}
        public void onFragmentStopped(FragmentManager fm, BaseFragment f) {}
        public void onFragmentSaveInstanceState(FragmentManager fm, BaseFragment f, Bundle outState) {}
        public void onFragmentViewDestroyed(FragmentManager fm, BaseFragment f) {}
        public void onFragmentDestroyed(FragmentManager fm, BaseFragment f) {}
        public void onFragmentDetached(FragmentManager fm, BaseFragment f) {}
    }
}
