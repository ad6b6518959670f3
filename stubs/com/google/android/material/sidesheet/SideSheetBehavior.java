// Plain stand-in for Material's SideSheetBehavior: the drag helper, state and settle call the app reads.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void x(int state) {
        h = state;
    }
}
