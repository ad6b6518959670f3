/*
 * Holds the views of one inflated item_native_ad row, looked up once when the holder is built.
 * NativeAdAdapter then sizes and shows the card and binds ads into the NativeAdView without
 * searching the views again.
 */
package app.ads.nativead;

import com.ellelio.bhaktiringtones.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView cardView;
    public final NativeAdView nativeAdView;

    public NativeAdViewHolder(View view) {
        super(view);
        this.cardView = (MaterialCardView) view.findViewById(R.id.ad_card);
        this.nativeAdView = (NativeAdView) view.findViewById(R.id.native_ad_view);
    }
}
