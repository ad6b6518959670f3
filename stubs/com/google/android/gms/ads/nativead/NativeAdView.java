// Plain stand-in for the Google Mobile Ads NativeAdView: a FrameLayout that remembers its asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView, bodyView, callToActionView, iconView, advertiserView, starRatingView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView v) { mediaView = v; }
    public void setHeadlineView(View v) { headlineView = v; }
    public void setBodyView(View v) { bodyView = v; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public void setIconView(View v) { iconView = v; }
    public void setAdvertiserView(View v) { advertiserView = v; }
    public void setStarRatingView(View v) { starRatingView = v; }
    public View getHeadlineView() { return headlineView; }
    public View getBodyView() { return bodyView; }
    public View getCallToActionView() { return callToActionView; }
    public View getIconView() { return iconView; }
    public View getAdvertiserView() { return advertiserView; }
    public View getStarRatingView() { return starRatingView; }
    /**
     * This only stores the ad, whereas Google Mobile Ads' setNativeAd also binds the ad to the
     * registered asset views for clicks and tracking.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
