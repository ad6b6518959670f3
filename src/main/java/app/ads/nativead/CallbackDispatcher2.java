/*
 * Routes three ad callbacks to a target chosen by mode. Mode 0 drives the fullscreen holder's
 * clear and retry flow, mode 1 drives a RetryScheduler, and mode 2 forwards to an lr listener.
 * FullscreenLoadCallback attaches mode 0 to each loaded ad. Both mode 0 paths drop the loaded ad
 * and use up the holder's registered callback.
 */
package app.ads.nativead;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.lr;

import app.startup.DispatchRunnable;

public final class CallbackDispatcher2 extends h2.q_2 {
    public final int mode;
    public final Object target;

    /**
     * Always uses mode 2; the adapter argument is not kept.
     */
    public CallbackDispatcher2(AbstractAdViewAdapter adapter, t2.q_2 listener) {
        super();
        this.mode = 2;
        this.target = listener;
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0:
                FullscreenLoadCallback loadCallback = (FullscreenLoadCallback) this.target;
                FullscreenAdHolder manager = loadCallback.manager;
                // The callback is cleared after it is called, so each registration hears at most
                // one event.
                RetryCallback callback = (RetryCallback) manager.callback;
                if (callback != null) {
                    callback.onAdCleared();
                    manager.callback = null;
                }
                manager.loadedAd = null;
                Handler handler = new Handler(Looper.getMainLooper());
                // Posts the manager's reload work to the main looper at once, unlike the delayed
                // post in c.
                handler.post(new DispatchRunnable(6 , manager));
                break;
            case 1:
                ((RetryHolder) target).scheduler.load();
                break;
            default:
                ((lr) ((t2.q_2) target)).i();
                break;
        }
    }

    @Override
    public void c() {
        switch (mode) {
            case 0: {
                FullscreenLoadCallback loadCallback = (FullscreenLoadCallback) this.target;
                FullscreenAdHolder manager = loadCallback.manager;
                RetryCallback callback = (RetryCallback) manager.callback;
                if (callback != null) {
                    callback.onAdRetry();
                    manager.callback = null;
                }
                manager.loadedAd = null;
                // state counts failed attempts and stops growing at 4. From 0 at most four delayed
                // posts follow, until a successful load in FullscreenLoadCallback resets it to 0.
                if (manager.state < 4) {
                    manager.state++;
                    // The delay depends on the new attempt count; for example, the first retry
                    // uses getRetryDelay(manager, 1).
                    long delayMillis = FullscreenAdHolder.getRetryDelay(manager, manager.state);
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new DispatchRunnable(6, manager), delayMillis);
                }
                break;
            }
            case 1: {
                RetryScheduler scheduler = ((RetryHolder) this.target).scheduler;
                Handler handler = new Handler(Looper.getMainLooper());
                // Waits 30000 ms, that is 30 seconds, before handing the scheduler to the
                // runnable.
                handler.postDelayed(new DispatchRunnable(9, scheduler), 30000);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void e() {
        switch (mode) {
            case 2:
                ((lr) ((t2.q_2) this.target)).r();
                break;
            default:
                break;
        }
    }

    /**
     * Modes 0 and 1 come through here: target must be a FullscreenLoadCallback for mode 0 and a
     * RetryHolder for mode 1.
     */
    public CallbackDispatcher2(h2.q_2 callback, int mode) {
        super();
        this.mode = mode;
        this.target = callback;
    }
}
