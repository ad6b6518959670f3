// Stand-in for androidx AppCompatActivity: toolbar as action bar, fragment host, app-wide night mode (AppCompatDelegate).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.Toolbar;

import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private FragmentManager fragments;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int defaultNightMode = AppCompatDelegate.getDefaultNightMode();
        // Only MODE_NIGHT_YES and MODE_NIGHT_NO take effect here; every other mode leaves the
        // system's night setting unchanged.
        int night = defaultNightMode == MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES
                : defaultNightMode == MODE_NIGHT_NO ? Configuration.UI_MODE_NIGHT_NO : 0;
        if (night != 0) {
            Configuration override = new Configuration();
            override.uiMode = night;
            applyOverrideConfiguration(override);
        }
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * androidx returns null when the activity has no action bar; this stub always returns a
     * wrapper, whose calls then do nothing.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) fragments = new FragmentManager(this);
        return fragments;
    }

    @Override
    protected void onDestroy() {
        if (fragments != null) fragments.destroyAll();
        super.onDestroy();
    }
}
