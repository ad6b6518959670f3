/*
 * AppLovin initialisation listener keyed by kind; only kind 2 acts, treating target as the
 * MobileAdsManager, and the configuration argument is ignored.
 */
package app.sdk;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.ads.nativead.FullscreenAdHolder;
import app.ads.nativead.MobileAdsManager;
import app.ads.nativead.RetryScheduler;

/**
 * AppLovin initialisation listener. Kind 2 (MobileAdsManager): once AppLovin is up, apply the
 * mute settings and tell both fullscreen holders that "applovin" is ready.
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final int kind;
    public final Object target;

    public SdkInitListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Any other kind returns at once, so the cast below is reached only when target is a
        // MobileAdsManager.
        if (kind != 2) {
            return;
        }
        MobileAdsManager manager = (MobileAdsManager) target;
        manager.applyMuteSettings();
        Context context = manager.appContext;
        // Both holders are reached through getInstance, which creates them on first use;
        // FullscreenAdHolder ignores "applovin", while RetryScheduler starts its MAX load.
        FullscreenAdHolder.getInstance(context).onSdkInitialized("applovin");
        RetryScheduler.getInstance(context).onSdkInitialized("applovin");
    }
}
