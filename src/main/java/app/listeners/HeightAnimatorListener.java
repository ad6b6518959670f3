/*
 * Applies the animated value to a view on every animation frame. Type 0 reads the value as an
 * Integer pixel height, sets it on the view's existing layout params and calls requestLayout so
 * the new height is measured. Any other type passes the view and the animator to a separate
 * handler.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.ellelio.bhaktiringtones.Activity.SettingsActivity;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;

    public final View view;

    public HeightAnimatorListener(int i, View view) {
        this.type = i;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        switch (this.type) {
            case 0:
                int i = SettingsActivity.DEFAULT_INDEX;
                view.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                view.requestLayout();
                return;
            default:
                com.onesignal.inAppMessages.internal.display.impl.h_2.a(view, valueAnimator);
                return;
        }
    }
}
