// Stand-in for androidx ViewCompat: setOnApplyWindowInsetsListener routes framework insets through an OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

public class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, final OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsetsCompat out = listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets));
            WindowInsets result = out == null ? null : out.toWindowInsets();
            return result != null ? result : insets;
        });
        // Unlike androidx, this also requests an insets pass right away.
        view.requestApplyInsets();
    }
}
