/*
 * Pads a list's bottom by the current bottom system-bar inset, on top of the padding it had when
 * apply was called, and turns off padding clipping so items draw behind that inset.
 */
package app.ads.nativead;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

/** Lets a list scroll under the navigation bar: its bottom padding follows the system-bar inset. */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void apply(Activity activity, RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Padding is captured once, so each inset pass starts again from these base values instead
        // of adding the inset twice.
        int left = recyclerView.getPaddingLeft();
        int top = recyclerView.getPaddingTop();
        int right = recyclerView.getPaddingRight();
        int bottom = recyclerView.getPaddingBottom();
        recyclerView.setOnApplyWindowInsetsListener((v, insets) -> {
            int inset = Build.VERSION.SDK_INT >= 30
                    ? insets.getInsets(WindowInsets.Type.systemBars()).bottom
                    : insets.getSystemWindowInsetBottom();
            v.setPadding(left, top, right, bottom + inset);
            return insets;
        });
        recyclerView.setClipToPadding(false);
        // Asks for a fresh inset dispatch, so the listener runs even if insets were already
        // delivered before it was set.
        recyclerView.requestApplyInsets();
    }
}
