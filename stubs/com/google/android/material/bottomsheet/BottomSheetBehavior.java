// Plain stand-in for Material's BottomSheetBehavior: holds the peek height and inset flags; caps the sheet it is attached to.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    /** Insets written by the sheet's insets callback: top system bar, bottom inset, gesture bottom inset. */
    public int w, v, m;
    /** Pad bottom/left/right, margin left/right/top by the insets. */
    public boolean o, p, q, s, t, u;

    private int peekHeight;
    private boolean draggable = true;
    private View sheet;

    public BottomSheetBehavior() {
    }

    public void attachSheet(View sheet) {
        this.sheet = sheet;
    }

    public void setPeekHeight(int height) {
        // Negative heights become 0 here, so PEEK_HEIGHT_AUTO (-1) is lost, whereas Material
        // treats it as an automatic peek height.
        peekHeight = Math.max(0, height);
        P();
    }

    public int getPeekHeight() {
        return peekHeight;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** Re-applies the peek height to the sheet. */
    public void P() {
        if (sheet != null) sheet.requestLayout();
    }
}
