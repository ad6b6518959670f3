/*
 * Receives AppLovin MAX banner events and, once a banner has loaded, adds the holder's MaxAdView
 * to the given LinearLayout. Every other event is a no-op, so a failed load leaves the container
 * unchanged and starts no retry here.
 */
package app.ads.nativead;

import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import app.ui.AddViewTask;
import androidx.appcompat.app.AppCompatActivity;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final BannerHolder holder;
    public final AppCompatActivity activity;
    public final LinearLayout container;
    public final CallbackDispatcher dispatcher;

    public BannerAdListener(CallbackDispatcher mobileAdsManager, AppCompatActivity activity, LinearLayout container, BannerHolder holder) {
        this.dispatcher = mobileAdsManager;
        this.activity = activity;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // A destroyed activity's layout is left untouched.
        if (activity.isDestroyed()) {
            return;
        }

        MaxAdView maxAdView = holder.maxAdView;
        dispatcher.getClass();

        // Posting runs the add from the container's message queue after this callback returns.
        container.post(new AddViewTask(1, container, maxAdView));
    }
}
