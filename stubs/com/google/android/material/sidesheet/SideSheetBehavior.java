// Plain stand-in for Material's SideSheetBehavior: the drag helper, state and settle call the app reads.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper i;
    public int h;

    public void x(int state) {
        h = state;
    }
}
