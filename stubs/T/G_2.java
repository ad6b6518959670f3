// Stand-in for androidx ViewCompat: its static view map, and setOnApplyWindowInsetsListener (l) routing framework insets through a T.e_2.
package T;

import java.util.WeakHashMap;

import android.view.View;
import android.view.WindowInsets;

public class G_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static void l(View view, final e_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            t0_2 out = listener.r(v, new t0_2(insets));
            WindowInsets result = out == null ? null : out.toWindowInsets();
            return result != null ? result : insets;
        });
        view.requestApplyInsets();
    }
}
