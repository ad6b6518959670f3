// Plain stand-in for a OneSignal in-app-message animation helper: applies an animated height.
package com.onesignal.inAppMessages.internal.display.impl;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class h_2 {
    private h_2() {
    }

    public static void a(View view, ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (value instanceof Integer && params != null) {
            params.height = (Integer) value;
            view.requestLayout();
        }
    }
}
