/*
 * Handles the result of a fullscreen ad load for a FullscreenAdHolder. A failure clears the held
 * ad and schedules a delayed retry on the main thread. A success resets the attempt count, stores
 * the ad and attaches a mode 0 CallbackDispatcher2 for the ad's later events.
 */
package app.ads.nativead;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.startup.DispatchRunnable;

public final class FullscreenLoadCallback extends j2.a_2 {
    public final FullscreenAdHolder manager;

    public FullscreenLoadCallback(FullscreenAdHolder manager) {
        this.manager = manager;
    }

    @Override
    public final void b(h2.k error) {
        Log.e("FULLSCRRENADS", "onAdFailedToLoad: " + error.b);
        FullscreenAdHolder manager = this.manager;
        manager.loadedAd = null;
        // Uses the same cap as CallbackDispatcher2: starting from 0, at most four failures in a
        // row each post a retry.
        if (manager.state < 4) {
            manager.state++;
            long delayMillis = FullscreenAdHolder.getRetryDelay(manager, manager.state);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DispatchRunnable(8 , this), delayMillis);
        }
    }

    @Override
    public final void d(Object obj) {
        s2.a_2 ad = (s2.a_2) obj;
        FullscreenAdHolder holder = this.manager;
        holder.state = 0;
        holder.loadedAd = ad;
        ad.b(new CallbackDispatcher2(this, 0));
    }
}
