// Plain stand-in for androidx.transition's ViewUtilsBase: sets bounds and visibility directly.
package transition;

import android.view.View;

public class ViewUtilsImpl {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    /**
     * Uses the public setVisibility; androidx's base version sets the view's visibility flags by
     * reflection instead.
     */
    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
