/*
 * Holds one banner view for each of two ad networks; each listener reads the one for its network.
 */
package app.ads.nativead;

import com.applovin.mediation.ads.MaxAdView;

public final class BannerHolder {
    public mobileads.AdView adView;
    public MaxAdView maxAdView;
}
