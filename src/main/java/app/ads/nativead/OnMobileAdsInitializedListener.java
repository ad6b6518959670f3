/*
 * Completion listener for AdMob initialisation. It ignores the status, applies the mute settings,
 * then tells the FullscreenAdHolder and RetryScheduler singletons that "admob" is ready, which
 * makes each of them request its first ad.
 */
package app.ads.nativead;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Called once AdMob has initialised: applies the mute setting and starts both ad holders. */
public final class OnMobileAdsInitializedListener implements OnInitializationCompleteListener {
    public final MobileAdsManager manager;

    public OnMobileAdsInitializedListener(MobileAdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationComplete(Object status) {
        manager.applyMuteSettings();
        FullscreenAdHolder.getInstance(manager.appContext).onSdkInitialized("admob");
        RetryScheduler.getInstance(manager.appContext).onSdkInitialized("admob");
    }
}
