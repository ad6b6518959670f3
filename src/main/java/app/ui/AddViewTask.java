/*
 * A Runnable that moves one ad view into a host container when it runs; all its state is fixed at
 * construction, and run() does nothing for any other kind or for a null view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Kind 1 puts a banner view into its container: the view leaves any old parent, the container is
 * emptied so banners never stack, and the container is shown.
 */
public final class AddViewTask implements Runnable {
    public final int kind;
    public final ViewGroup container;
    public final Object adView;

    public AddViewTask(int kind, ViewGroup container, Object adView) {
        this.kind = kind;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void run() {
        if (kind != 1 || adView == null) return;
        View view = (View) adView;
        // A View can have only one parent, so addView below would throw IllegalStateException if
        // the view were still attached to its old container.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
    }
}
