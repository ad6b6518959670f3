// Stand-in for an AppCompat-style activity base: toolbar as action bar, fragment host, app-wide night mode.
package base;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toolbar;

import fragment.FragmentManager;

public class HostActivity extends Activity {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /** App-wide night mode applied to every activity created afterwards (AppCompatDelegate.setDefaultNightMode). */
    public static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    private FragmentManager fragments;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int night = defaultNightMode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES
                : defaultNightMode == MODE_NIGHT_NO ? Configuration.UI_MODE_NIGHT_NO : 0;
        if (night != 0) {
            Configuration override = new Configuration();
            override.uiMode = night;
            applyOverrideConfiguration(override);
        }
    }

    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar actionBar() {
        return new Bar(getActionBar());
    }

    public FragmentManager fragmentManager() {
        if (fragments == null) fragments = new FragmentManager(this);
        return fragments;
    }

    @Override
    protected void onDestroy() {
        if (fragments != null) fragments.destroyAll();
        super.onDestroy();
    }

    /** Wrapper over the framework action bar; a missing bar makes every call a no-op. */
    public static class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void setHomeAsUpEnabled(boolean enabled) {
            if (bar != null) bar.setDisplayHomeAsUpEnabled(enabled);
        }

        public void applyHomeOptions() {
            if (bar != null) bar.setHomeButtonEnabled(true);
        }
    }
}
