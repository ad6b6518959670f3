// Plain stand-in for the AppLovin MAX banner view: an empty view whose loads report "no fill".
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId) {
        super(applicationContext());
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load ends in onAdLoadFailed with NO_FILL, posted to the main looper, and onAdLoaded is
     * never called, whereas the MAX view requests an ad and can load one.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdViewAdListener l = listener;
            if (l != null) {
                l.onAdLoadFailed(adUnitId, MaxError.NO_FILL);
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    // The real SDK takes the context it was initialised with; the process's Application serves here.
    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
