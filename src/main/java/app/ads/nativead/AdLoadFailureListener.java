/*
 * Handles a failed native ad request for one list position. It hides that row's card and marks the
 * position FALSE, so NativeAdAdapter sends a new request the next time the row is bound.
 */
package app.ads.nativead;

import android.view.View;

public final class AdLoadFailureListener extends h2.c_2 {
    public final NativeAdAdapter adapter;
    public final NativeAdViewHolder viewHolder;
    public final int position;

    public AdLoadFailureListener(int i, NativeAdViewHolder nativeAdViewHolder, NativeAdAdapter nativeAdAdapter) {
        this.adapter = nativeAdAdapter;
        this.viewHolder = nativeAdViewHolder;
        this.position = i;
    }

    @Override
    public final void b(h2.k error) {
        this.viewHolder.cardView.setVisibility(View.GONE);
        this.adapter.loadedPositions.put(this.position, Boolean.FALSE);
    }
}
