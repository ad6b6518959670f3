/*
 * Stores the theme chosen in a toggle group and applies it. Only checked events act, so the
 * unchecked event from the previously selected button is ignored and each change of selection
 * writes once. The light, dark and system buttons map to themeMode 0, 1 and 2.
 */
package app.listeners;

import com.ellelio.bhaktiringtones.R;

import android.content.SharedPreferences;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.ellelio.bhaktiringtones.Activity.SettingsActivity;
import app.shared.AppUtils;

public final class ThemeModeListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final SettingsActivity activity;

    public ThemeModeListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup group, int i, boolean z) {
        int i2 = SettingsActivity.DEFAULT_INDEX;
        SettingsActivity settingsActivity = this.activity;
        if (z) {
            if (i == R.id.theme_light_btn) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) settingsActivity.store.editor;
                editor.putInt("themeMode", 0);
                editor.apply();
            } else if (i == R.id.theme_dark_btn) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) settingsActivity.store.editor;
                editor.putInt("themeMode", 1);
                editor.apply();
            } else if (i == R.id.theme_system_btn) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) settingsActivity.store.editor;
                editor.putInt("themeMode", 2);
                editor.apply();
            }
            // An unknown id writes nothing, but AppUtils.applyThemeMode still runs.
            AppUtils.applyThemeMode(settingsActivity);
            // Only mode 0 (light) triggers an explicit recreate after applyThemeMode; dark and
            // system depend on applyThemeMode alone. Example: choosing dark stores 1, the check
            // fails and no recreate runs. With an unknown id, the stored value is unchanged and
            // decides this check.
            if (((SharedPreferences) settingsActivity.store.preferences).getInt("themeMode", 0) == 0) {
                AppUtils.recreate(settingsActivity);
            }
        }
    }
}
