// Stand-in for androidx EdgeToEdge.enable under the name Home/CategoryRingtones use (code in edge.EdgeToEdgeHelper).
package display;

import android.app.Activity;

public final class EdgeToEdgeMode {
    private EdgeToEdgeMode() {
    }

    public static void enable(Activity activity) {
        edge.EdgeToEdgeHelper.enable(activity);
    }
}
