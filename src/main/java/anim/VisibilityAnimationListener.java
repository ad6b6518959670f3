/*
 * Animator listener that acts only when an animation ends: for kind 3 it hides the view, and any
 * other kind does nothing.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Kind 3 ends a collapse: the view, already at height 0, is hidden when the animation ends.
 */
public final class VisibilityAnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public VisibilityAnimationListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // GONE rather than INVISIBLE, so the collapsed view also stops taking layout space.
        if (kind == 3) view.setVisibility(View.GONE);
    }
}
