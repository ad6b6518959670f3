/*
 * Registered as a scroll-changed observer, it ties whether the bottom sheet can be dragged to the
 * ScrollView's position and re-evaluates this on every scroll change.
 */
package app.widget;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Watches the privacy-policy text while it scrolls inside its sheet. The sheet may be dragged shut
 * only while the text is scrolled to the top.
 */
public final class DialogScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ScrollView scrollView;
    public final BottomSheetDialog dialog;

    public DialogScrollListener(ScrollView scrollView, BottomSheetDialog dialog) {
        this.scrollView = scrollView;
        this.dialog = dialog;
    }

    @Override
    public final void onScrollChanged() {
        // At scrollY 0, dragging is turned on; at scrollY 40 it is turned off, so a downward swipe
        // scrolls the text back instead of pulling the sheet. A null behavior skips the update.
        if (dialog.behavior != null) dialog.behavior.setDraggable(scrollView.getScrollY() == 0);
    }
}
