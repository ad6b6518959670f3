// Stand-in for androidx AppCompatDelegate's night-mode statics: app-wide night mode applied by AppCompatActivity.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /** App-wide night mode applied to every activity created afterwards. */
    private static int sDefaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    /**
     * androidx also recreates running activities when the mode changes; here only activities
     * attached afterwards pick it up.
     */
    public static void setDefaultNightMode(int mode) {
        sDefaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }
}
