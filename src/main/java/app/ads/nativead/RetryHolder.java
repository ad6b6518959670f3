/*
 * Ends one load for the RetryScheduler and always clears the scheduler's loading flag. A failure
 * posts DispatchRunnable 10 to the main thread 30 s later. A success stores the ad on the
 * scheduler and gives it a CallbackDispatcher2 in mode 1 built on this holder.
 */
package app.ads.nativead;

import android.os.Handler;
import android.os.Looper;

import app.startup.DispatchRunnable;

/** AdMob load callback of RetryScheduler; also the target of its CallbackDispatcher2 (mode 1). */
public final class RetryHolder extends j2.a_2 {
    public final RetryScheduler scheduler;

    public RetryHolder(RetryScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void b(h2.k error) {
        scheduler.adMobLoading = false;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(10, this), 30000);
    }

    @Override
    public void d(Object obj) {
        s2.a_2 ad = (s2.a_2) obj;
        scheduler.adMobLoading = false;
        scheduler.adMobAd = ad;
        ad.b(new CallbackDispatcher2(this, 1));
    }
}
