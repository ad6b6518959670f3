/*
 * Wraps a RecyclerView adapter and inserts a Google native ad row after each run of adInterval
 * content rows. It maps every list position either to an ad slot or to an item of the wrapped
 * adapter. An ad is requested only when its slot is bound. The ad is cached per position in
 * nativeAds, and its request status is kept in loadedPositions. NativeAdLoadListener and
 * AdLoadFailureListener write the results back. A RecyclerObserver on the wrapped adapter calls
 * releaseAds when the wrapped data shifts, which destroys the cached ads and lets every slot load
 * again.
 */
package app.ads.nativead;

import com.ellelio.bhaktiringtones.R;

import android.content.Context;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.A8;
import com.google.android.gms.internal.ads.F9;
import com.google.android.gms.internal.ads.V8;
import com.google.android.gms.internal.ads.a8_2;
import com.google.android.material.card.MaterialCardView;

import d3.l1_2;

import n2.E0_2;
import n2.F0_2;
import n2.H_2;
import n2.c1_2;

public final class NativeAdAdapter extends RecyclerView.Adapter {
    /**
     * Ad card height in density-independent pixels, converted to pixels on bind.
     */
    public final int adHeight;
    public final String adUnitId;
    // Number of content items between two ads (the configured interval minus one).
    public final int adInterval;
    public final RecyclerView.Adapter originalAdapter;
    /**
     * Maps a position to its NativeAd. Entries are removed only by releaseAds, which destroys them
     * first.
     */
    public final SparseArray nativeAds = new SparseArray<>();
    /**
     * Maps a position to a Boolean. It is TRUE once a request starts or a cached ad is shown, and
     * FALSE after a failed load. A missing entry counts as FALSE.
     */
    public final SparseArray loadedPositions = new SparseArray<>();
    /**
     * The wrapped adapter's count as last seen by RecyclerObserver; a drop below it triggers
     * releaseAds.
     */
    public int lastItemCount = 0;

    public NativeAdAdapter(RecyclerView.Adapter originalAdapter, String adUnitId, int adInterval, int adHeight) {
        if (originalAdapter == null) {
            throw new IllegalArgumentException("Original adapter cannot be null");
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalArgumentException("AdMob native ID cannot be null or empty");
        }
        // An interval of 1 would be stored as 0 and leave no content between ads.
        if (adInterval <= 1) {
            throw new IllegalArgumentException("Ad interval must be greater than 1");
        }

        this.originalAdapter = originalAdapter;
        this.adUnitId = adUnitId;
        this.adInterval = adInterval - 1;
        this.adHeight = adHeight;
        // The kind 0 observer turns every change in the wrapped adapter into a refresh here,
        // because changes move the ad positions.
        this.originalAdapter.registerAdapterDataObserver(new RecyclerObserver(0, this));
    }

    /**
     * Each cached ad is destroyed before the arrays are cleared. Clearing loadedPositions as well
     * lets every slot request a fresh ad on its next bind.
     */
    public static void releaseAds(NativeAdAdapter nativeAdAdapter) {
        int i = 0;
        while (true) {
            SparseArray sparseArray = nativeAdAdapter.nativeAds;
            if (i >= sparseArray.size()) {
                sparseArray.clear();
                nativeAdAdapter.loadedPositions.clear();
                return;
            } else {
                if (sparseArray.valueAt(i) != null) {
                    ((NativeAd) sparseArray.valueAt(i)).destroy();
                }
                i++;
            }
        }
    }

    /**
     * Does nothing when no ad is cached for the position. Each optional asset that is null is set
     * to GONE, and the rating shows only when it is above zero. So a row view reused from an
     * earlier ad does not show that ad's values.
     */
    public final void bindNativeAd(int i, NativeAdView nativeAdView) {
        if (this.nativeAds.get(i) == null) {
            return;
        }
        NativeAd nativeAd = (NativeAd) this.nativeAds.get(i);
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_rating));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() != null) {
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.GONE);
        }
        if (nativeAd.getCallToAction() != null) {
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        }
        if (nativeAd.getIcon() != null) {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        } else {
            nativeAdView.getIconView().setVisibility(View.GONE);
        }
        if (nativeAd.getAdvertiser() != null) {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        } else {
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        }
        if (nativeAd.getStarRating() != null && nativeAd.getStarRating() > 0.0d) {
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        } else {
            nativeAdView.getStarRatingView().setVisibility(View.GONE);
        }
        // The ad is attached only after all asset views are assigned and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    @Override
    public final int getItemCount() {
        // Adds one ad row for every adInterval items after the first, so an ad never ends the
        // list. For example, with adInterval 4, ten items give 10 + 9 / 4 = 12 rows with ads at
        // positions 4 and 9, and four items give 4 rows with no ad.
        int itemCount = this.originalAdapter.getItemCount();
        if (itemCount == 0) {
            return 0;
        }
        int i = this.adInterval;
        return ((itemCount - 1) / i) + itemCount;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every (adInterval + 1)th position is an ad with view type 99. Other positions shift back
        // by the number of ads before them; with adInterval 4, position 10 maps to item 10 - 10 /
        // 5 = 8.
        if ((i + 1) % (this.adInterval + 1) == 0 && i < getItemCount()) {
            return 99;
        }
        return this.originalAdapter.getItemViewType(i - (i / (this.adInterval + 1)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Skips out-of-range positions and holders whose binding position is NO_POSITION (-1).
        if (i < 0 || i >= getItemCount() || holder.getBindingAdapterPosition() == -1) {
            return;
        }
        if (getItemViewType(i) == 99 && (holder instanceof NativeAdViewHolder)) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            // Requests run at most once per position while the entry is TRUE. Scrolling back to a
            // slot never starts a second load; a cached ad is bound to the holder again.
            if (this.nativeAds.get(i) != null || !((Boolean) this.loadedPositions.get(i, Boolean.FALSE)).booleanValue()) {
                // Set before the request is sent, so the mark already holds while the load is in
                // flight.
                this.loadedPositions.put(i, Boolean.TRUE);
                Context context = nativeAdViewHolder.itemView.getContext();
                MaterialCardView materialCardView = nativeAdViewHolder.cardView;
                ViewGroup.LayoutParams layoutParams = materialCardView.getLayoutParams();
                // Converts dp to pixels: with density 2.75 and adHeight 300 the card is 825 px
                // tall.
                layoutParams.height = Math.round(context.getResources().getDisplayMetrics().density * this.adHeight);
                materialCardView.setLayoutParams(layoutParams);
                // The card stays hidden until an ad is bound, either here or in
                // NativeAdLoadListener.
                materialCardView.setVisibility(View.GONE);
                if (this.nativeAds.get(i) != null) {
                    bindNativeAd(i, nativeAdViewHolder.nativeAdView);
                    materialCardView.setVisibility(View.VISIBLE);
                    return;
                }
                h2.d_2 builder = new h2.d_2(context, this.adUnitId);
                H_2 builderDelegate = builder.b;
                // On success the listener caches the ad and shows the card. On failure
                // AdLoadFailureListener hides the card and resets the position to FALSE, so a
                // later bind sends a new request.
                NativeAdLoadListener loadListener = new NativeAdLoadListener(i, nativeAdViewHolder, this);
                try {
                    builderDelegate.G1(new F9(1, loadListener));
                } catch (RemoteException e) {
                    r2.i_2.j("Failed to add google native ad listener", e);
                }
                builder.b(new AdLoadFailureListener(i, nativeAdViewHolder, this));
                try {
                    builderDelegate.d0(new V8(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
                } catch (RemoteException e) {
                    r2.i_2.j("Failed to specify native ad options", e);
                }
                h2.e_2 adLoader = builder.a();
                E0_2 requestBuilder = new E0_2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                F0_2 request = new F0_2(requestBuilder);
                Context loaderContext = adLoader.a;
                a8_2.a(loaderContext);
                // When both flags are on, the load is sent from executor b and the method returns;
                // otherwise it is sent from this thread.
                if (((Boolean) A8.c.o()).booleanValue() && ((Boolean) n2.s_2.d.c.a(a8_2.kb)).booleanValue()) {
                    r2.b_2.b.execute(new l1_2(adLoader, false, request, 9));
                    return;
                }
                try {
                    adLoader.b.y0(c1_2.a(loaderContext, request));
                } catch (RemoteException e) {
                    r2.i_2.g("Failed to load ad.", e);
                }
            }
            return;
        }
        int i5 = this.adInterval;
        // Maps a content position back to a wrapped index by removing the ad slots before it;
        // indices outside the wrapped range are not bound.
        int i6 = i - (i / (i5 + 1));
        if (i6 < 0 || i6 >= this.originalAdapter.getItemCount()) {
            return;
        }
        this.originalAdapter.onBindViewHolder(holder, i6);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The wrapped adapter must not use 99 as a view type itself, or its rows would get ad
        // holders.
        if (i == 99) {
            return new NativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_ad, viewGroup, false));
        }
        return this.originalAdapter.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Ad holders were created by this adapter, not the wrapped one, so they are not passed to
        // its onViewRecycled. Their ads stay in nativeAds to be bound again.
        if (holder instanceof NativeAdViewHolder) {
            return;
        }
        this.originalAdapter.onViewRecycled(holder);
    }
}
