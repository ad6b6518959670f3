// Plain stand-in for Material's SideSheetBehavior: the drag helper, state and settle call the app reads, and its StateSettlingTracker.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper i;
    public int h;

    public void x(int state) {
        h = state;
    }

    /** The settle runnable's state: posted flag, its SideSheetBehavior and target state. */
    public static class StateSettlingTracker {
        public boolean isContinueSettlingRunnablePosted;
        /** A SideSheetBehavior. */
        public Object behavior;
        public int targetState;

        /**
         * Only records the target; Material's tracker also posts the settling runnable.
         */
        public void continueSettlingToState(int state) {
            targetState = state;
        }
    }
}
