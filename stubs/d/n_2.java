// Stand-in for androidx EdgeToEdge.enable under its obfuscated name (code in edge.EdgeToEdgeHelper).
package d;

import android.app.Activity;

public final class n_2 {
    private n_2() {
    }

    public static void a(Activity activity) {
        edge.EdgeToEdgeHelper.enable(activity);
    }
}
