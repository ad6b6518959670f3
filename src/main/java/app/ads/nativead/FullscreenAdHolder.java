/*
 * Holds a single process-wide interstitial. onSdkInitialized("admob") marks it ready and calls
 * loadAd, and loadAd requests one ad only when the holder is ready, idle and empty. show either
 * displays the loaded ad and keeps the caller's RetryCallback, or runs that callback's retry path
 * at once. The loading flag is cleared by whichever load outcome arrives, before
 * FullscreenLoadCallback receives it.
 */
package app.ads.nativead;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * Process-wide holder of the AdMob interstitial shown before save / set actions. It keeps at most
 * one ad loaded; without one, show() lets the action run at once through onAdRetry().
 *
 * RecyclerView.e is also typed as this class: RecyclerObserver (kinds other than 0) would queue
 * adapter update ops in pendingUpdates and OR their cmd bits (1 add, 2 remove, 4 change, 8 move)
 * into state. The RecyclerView stand-in keeps its own observer and leaves e null, so that role
 * only has to compile.
 */
public final class FullscreenAdHolder {
    public static FullscreenAdHolder instance;

    public final Context context;
    // Ad role: consecutive load/show failures (callers stop retrying at 4). Queue role: cmd bits.
    public int state;
    public s2.a_2 loadedAd;
    // The RetryCallback of the ad being shown; CallbackDispatcher2 calls it once and clears it.
    public Object callback;
    public Object pendingUpdates = new ArrayList<>();
    private boolean ready;
    private boolean loading;

    private FullscreenAdHolder(Context context) {
        // The application context is kept so the singleton does not hold on to the first activity
        // that asked for it.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized, so concurrent first calls create one instance; later calls ignore their
     * context.
     */
    public static synchronized FullscreenAdHolder getInstance(Context context) {
        if (instance == null) {
            instance = new FullscreenAdHolder(context);
        }
        return instance;
    }

    /** Only AdMob serves this holder; after its init the first ad is requested. */
    public void onSdkInitialized(String network) {
        if ("admob".equals(network)) {
            ready = true;
            loadAd();
        }
    }

    public void loadAd() {
        // Any of these stops the request: the SDK is not ready, a request is in flight, or an ad
        // is already waiting.
        if (!ready || loading || loadedAd != null) {
            return;
        }
        MobileAdsManager config = MobileAdsManager.getInstance(context);
        String unitId = config.interstitialAdUnitId;
        // With ads disabled or no interstitial unit id in MobileAdsManager, nothing is requested
        // and loading stays false.
        if (!config.initEnabled || unitId == null || unitId.isEmpty()) {
            return;
        }
        loading = true;
        FullscreenLoadCallback callback = new FullscreenLoadCallback(this);
        s2.a_2.load(context, unitId, new j2.a_2() {
            @Override
            public void b(h2.k error) {
                loading = false;
                callback.b(error);
            }

            @Override
            public void d(Object ad) {
                loading = false;
                callback.d(ad);
            }
        });
    }

    /** Posted (DispatchRunnable 6 and 8) after a dismissal or a failure: reloads. */
    public void showAd() {
        loadAd();
    }

    public void show(Activity activity, RetryCallback cb) {
        s2.a_2 ad = this.loadedAd;
        if (ad == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // No ad to show: the user's action runs now and the ad is offered again next time.
            cb.onAdRetry();
            loadAd();
            return;
        }
        this.callback = cb;
        ad.show(activity);
    }

    /** Delay before retry number attempt (1..4): 5 s, 10 s, 20 s, 40 s. */
    public static long getRetryDelay(FullscreenAdHolder holder, int attempt) {
        // The attempt is clamped to 1..4, so 0 gives 5000 and 7 gives 40000; attempt 3 gives 5000
        // << 2 = 20000.
        int n = Math.max(1, Math.min(attempt, 4));
        return 5000L << (n - 1);
    }

    public Object obtainUpdateOp(Object payload, int cmd, int positionStart, int itemCount) {
        // The array order is cmd, positionStart, itemCount, payload, and cmd is boxed into an
        // Integer.
        return new Object[] {cmd, positionStart, itemCount, payload};
    }

    public boolean hasPendingUpdates() {
        return !((ArrayList<?>) pendingUpdates).isEmpty();
    }
}
