/*
 * Lifecycle observer tied to one activity. When that activity is destroyed, it removes the
 * activity's entry from the dispatcher's holder map, destroys any banner views in that entry, and
 * unregisters itself from the application. Every other lifecycle event is ignored.
 */
package app.ads.nativead;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.WeakHashMap;

/** Releases the banner of one activity when that activity is destroyed, then unregisters itself. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final CallbackDispatcher dispatcher;
    public final Activity activity;

    public ActivityCallbacks(CallbackDispatcher dispatcher, androidx.appcompat.app.AppCompatActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        // The callbacks are registered on the application and so hear about every activity; only
        // the activity given at construction is handled.
        if (a != activity) {
            return;
        }
        // remove both fetches and drops the entry, so a later call finds null and nothing is
        // destroyed twice.
        BannerHolder holder = (BannerHolder) ((WeakHashMap<?, ?>) dispatcher.holder).remove(a);
        if (holder != null) {
            if (holder.adView != null) {
                holder.adView.destroy();
            }
            if (holder.maxAdView != null) {
                holder.maxAdView.destroy();
            }
        }
        a.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
