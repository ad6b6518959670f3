// Stand-in for androidx Fragment: attached to its host activity by FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Arguments. */
    Bundle mArguments;
    public boolean called;

    Activity mHost;
    FragmentManager mManager;
    View mView;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    /**
     * androidx also passes a saved-state Bundle to onCreateView and onViewCreated; these versions
     * take none.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onDestroyView() {
        called = true;
    }

    public boolean isAdded() {
        return mHost != null;
    }

    private Activity requireHost() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return mHost;
    }

    /**
     * androidx returns the FragmentActivity host; this casts to AppCompatActivity, so another
     * Activity host throws ClassCastException.
     */
    public androidx.appcompat.app.AppCompatActivity requireActivity() {
        return (androidx.appcompat.app.AppCompatActivity) requireHost();
    }

    public Context requireContext() {
        return requireHost();
    }

    public void startActivity(Intent intent) {
        requireHost().startActivity(intent);
    }

    public FragmentManager getParentFragmentManager() {
        if (mManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return mManager;
    }

    public void deliverActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
