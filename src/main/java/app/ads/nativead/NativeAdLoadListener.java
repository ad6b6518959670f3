/*
 * Serves two callback roles, chosen by the constructor used. For NativeAdAdapter, b caches a
 * loaded native ad under its position and shows it in the row's holder. The second constructor
 * pairs a c2.j owner with a W1.j holder, which d uses. The fields are untyped so both roles can
 * share them, and each method casts them to its own role's types.
 */
package app.ads.nativead;

import android.view.View;

import com.google.android.gms.internal.ads.ac;

public final class NativeAdLoadListener implements w2.b_2, e2.b_2 {
    public final Object owner;
    public final int position;
    public final Object viewHolder;

    public NativeAdLoadListener(int i, NativeAdViewHolder viewHolder, NativeAdAdapter owner) {
        this.owner = owner;
        this.position = i;
        this.viewHolder = viewHolder;
    }

    @Override
    public void b(ac ad) {
        int i = this.position;
        NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.owner;
        // Cached before binding, because bindNativeAd reads the ad back from nativeAds.
        nativeAdAdapter.nativeAds.put(i, ad);
        NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) this.viewHolder;
        nativeAdAdapter.bindNativeAd(i, nativeAdViewHolder.nativeAdView);
        nativeAdViewHolder.cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public Object d() {
        ((c2.j) this.owner).d.a((W1.j) this.viewHolder, this.position + 1, false);
        return null;
    }

    public NativeAdLoadListener(c2.j owner, W1.j viewHolder, int position) {
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.position = position;
    }
}
