/*
 * Receives adapter change notifications for two kinds of owner. For kind 0 it keeps a
 * NativeAdAdapter consistent with the adapter it wraps. It drops cached ads and refreshes the
 * whole list, because an insert, removal or move shifts where the ads sit. For a RecyclerView
 * owner it records each range change as an update op in the view's pending list. It asks for
 * layout only when that list gains its first op, so several changes before the next layout share
 * one request.
 */
package app.ads.nativead;


import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// kind 0 watches the wrapped adapter of a NativeAdAdapter; any other kind watches a RecyclerView's adapter.
public final class RecyclerObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object owner;

    public RecyclerObserver(int i, Object obj) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    /**
     * When both t and s are set, runnable i is posted for the next animation frame. Otherwise A is
     * set and a layout is requested at once.
     */
    public void requestLayoutSafely() {
        RecyclerView recyclerView = (RecyclerView) this.owner;
        if (recyclerView.t && recyclerView.s) {
            recyclerView.postOnAnimation(recyclerView.i);
            return;
        }
        recyclerView.A = true;
        recyclerView.requestLayout();
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 0:
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.owner;
                int itemCount = nativeAdAdapter.originalAdapter.getItemCount();
                // Only a shrinking list drops the cached ads. When the count stays the same or
                // grows, the ads keep their positions; for example, growing from 10 to 12 items
                // keeps the ads at 4 and 9.
                if (itemCount < nativeAdAdapter.lastItemCount) {
                    NativeAdAdapter.releaseAds(nativeAdAdapter);
                }
                // Recorded after the comparison, so the next change is measured against this
                // count.
                nativeAdAdapter.lastItemCount = itemCount;
                nativeAdAdapter.notifyDataSetChanged();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                recyclerView.k(null);
                recyclerView.g0.f = true;
                recyclerView.Y(true);
                // A layout is requested only when no update ops are pending, because adding the
                // first pending op already requested one.
                if (!recyclerView.e.hasPendingUpdates()) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        switch (kind) {
            case 0:
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.owner;
                // Any range change destroys all cached ads before the full refresh.
                NativeAdAdapter.releaseAds(nativeAdAdapter);
                nativeAdAdapter.notifyDataSetChanged();
                return;
            // Kind 1 handles changes in the three-argument overload, so nothing is done here.
            default:
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        switch (kind) {
            case 0:
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.owner;
                NativeAdAdapter.releaseAds(nativeAdAdapter);
                nativeAdAdapter.notifyDataSetChanged();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                recyclerView.k(null);
                FullscreenAdHolder helper = recyclerView.e;
                // Empty ranges add no op.
                if (i2 < 1) {
                    helper.getClass();
                    return;
                }
                ((ArrayList) helper.pendingUpdates).add(helper.obtainUpdateOp(null, 1, i, i2));
                helper.state |= 1;
                // Only the op that makes the list size 1 requests layout; later ops join the
                // request already made.
                if (((ArrayList) helper.pendingUpdates).size() == 1) {
                    requestLayoutSafely();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        switch (kind) {
            case 0:
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.owner;
                NativeAdAdapter.releaseAds(nativeAdAdapter);
                nativeAdAdapter.notifyDataSetChanged();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                recyclerView.k(null);
                FullscreenAdHolder helper = recyclerView.e;
                helper.getClass();
                // A move onto its own position is dropped. Only the from and to positions are
                // recorded, not the count i3.
                if (i != i2) {
                    ((ArrayList) helper.pendingUpdates).add(helper.obtainUpdateOp(null, 8, i, i2));
                    helper.state |= 8;
                    if (((ArrayList) helper.pendingUpdates).size() == 1) {
                        requestLayoutSafely();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        switch (kind) {
            case 0:
                NativeAdAdapter nativeAdAdapter = (NativeAdAdapter) this.owner;
                NativeAdAdapter.releaseAds(nativeAdAdapter);
                nativeAdAdapter.notifyDataSetChanged();
                return;
            default:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                recyclerView.k(null);
                FullscreenAdHolder helper = recyclerView.e;
                if (i2 < 1) {
                    helper.getClass();
                    return;
                }
                ((ArrayList) helper.pendingUpdates).add(helper.obtainUpdateOp(null, 2, i, i2));
                helper.state |= 2;
                if (((ArrayList) helper.pendingUpdates).size() == 1) {
                    requestLayoutSafely();
                    return;
                }
                return;
        }
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        switch (kind) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                // A layout is requested only when d is set and adapter m exists and allows its
                // state to be restored.
                if (recyclerView.d != null) {
                    RecyclerView.Adapter adapter = recyclerView.m;
                    if (adapter == null || !adapter.canRestoreState()) {
                        return;
                    }
                    recyclerView.requestLayout();
                    return;
                }
                return;
            default:
                super.onStateRestorationPolicyChanged();
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        switch (kind) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) this.owner;
                recyclerView.k(null);
                FullscreenAdHolder helper = recyclerView.e;
                if (i2 < 1) {
                    helper.getClass();
                    return;
                }
                ((ArrayList) helper.pendingUpdates).add(helper.obtainUpdateOp(obj, 4, i, i2));
                helper.state |= 4;
                if (((ArrayList) helper.pendingUpdates).size() == 1) {
                    requestLayoutSafely();
                    return;
                }
                return;
            default:
                // For kind 0 the base method forwards to the two-argument overload, which releases
                // ads and refreshes.
                super.onItemRangeChanged(i, i2, obj);
                return;
        }
    }
}
