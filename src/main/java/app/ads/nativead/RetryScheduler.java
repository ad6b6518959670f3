/*
 * Keeps two independent load paths with separate state. load and retry fill adMobAd, guarded by
 * adMobLoading; loadAd and cancelRetry create and reload one MaxAppOpenAd, guarded by isLoading.
 * onSdkInitialized sends each network's ready signal to its own path, and unitId gates both.
 */
package app.ads.nativead;

import android.content.Context;

import com.applovin.mediation.ads.MaxAppOpenAd;

import app.shared.MultiDelegate;

/**
 * Process-wide second fullscreen slot. It keeps one AdMob ad (after AdMob init) and one AppLovin
 * MAX ad (after AppLovin init) loaded and retries 30 s after a failure; nothing in the app shows
 * it. Its format is not named anywhere, so it is taken as an app-open slot: both networks load
 * MobileAdsManager.appOpenAdUnitId (nothing is loaded while that id is empty).
 */
public final class RetryScheduler {
    public static RetryScheduler instance;

    public final Context context;
    // MAX path; MultiDelegate (the MAX listener) clears isLoading and nulls currentAd.
    public boolean isLoading;
    public MaxAppOpenAd currentAd;
    // AdMob path.
    public s2.a_2 adMobAd;
    boolean adMobLoading;

    private RetryScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized RetryScheduler getInstance(Context context) {
        if (instance == null) {
            instance = new RetryScheduler(context);
        }
        return instance;
    }

    public void onSdkInitialized(String network) {
        if ("admob".equals(network)) {
            load();
        } else if ("applovin".equals(network)) {
            loadAd();
        }
    }

    private String unitId() {
        MobileAdsManager config = MobileAdsManager.getInstance(context);
        String id = config.appOpenAdUnitId;
        // Null means no load: either ads are disabled or no app-open unit id is configured.
        return config.initEnabled && id != null && !id.isEmpty() ? id : null;
    }

    /** AdMob: request an ad, with a RetryHolder as load callback. */
    public void load() {
        String id = unitId();
        // A request in flight or an ad already held blocks a second request; RetryHolder later
        // clears the flag and sets the ad.
        if (id == null || adMobLoading || adMobAd != null) {
            return;
        }
        // Set before the call, so a retry that arrives before the callback cannot start a second
        // load.
        adMobLoading = true;
        s2.a_2.load(context, id, new RetryHolder(this));
    }

    /** AdMob: 30 s after a failed load or show. */
    public void retry() {
        load();
    }

    /** AppLovin MAX: create the ad once, then (re)load it. */
    public void loadAd() {
        String id = unitId();
        if (id == null || isLoading) {
            return;
        }
        // The MaxAppOpenAd and its listener are built once and reused for every reload, so the
        // unit id is read into it only at that first creation.
        if (currentAd == null) {
            currentAd = new MaxAppOpenAd(id);
            currentAd.setListener(new MultiDelegate(2, this));
        }
        isLoading = true;
        currentAd.loadAd();
    }

    /** AppLovin MAX: 30 s after a failed load (DispatchRunnable 11); despite the name, reloads. */
    public void cancelRetry() {
        loadAd();
    }
}
