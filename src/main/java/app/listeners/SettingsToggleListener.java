/*
 * Reacts to check changes on switches and chips, with the type choosing the setting. Type 0 stores
 * the dynamicColor flag, applies dynamic colors and recreates the activity. Type 1 updates the
 * push subscription and stores the notification flag. Any other type forwards the event to the
 * Chip's own listener if one is set. The callback field holds a SettingsActivity for types 0 and 1
 * and a Chip otherwise, so it is typed as KeyEvent.Callback, which both implement.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.onesignal.OneSignal;
import com.ellelio.bhaktiringtones.Activity.SettingsActivity;
import app.shared.AppUtils;
import com.google.android.material.chip.Chip;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;

    public final KeyEvent.Callback callback;

    public SettingsToggleListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KeyEvent.Callback callback = this.callback;
        switch (this.type) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) callback;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) settingsActivity.store.editor;
                editor.putBoolean("dynamicColor", z);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so reads made right after it already see the new value.
                editor.apply();
                AppUtils.applyDynamicColors(settingsActivity);
                AppUtils.recreate(settingsActivity);
                return;
            case 1:
                int i = SettingsActivity.DEFAULT_INDEX;
                SettingsActivity settingsActivity2 = (SettingsActivity) callback;
                // When AppUtils.checkNotificationPermission returns false, the switch is forced off
                // and nothing is stored.
                // setChecked(false) calls this listener again only if the state really changes,
                // and that second call ends here too.
                if (!AppUtils.checkNotificationPermission(settingsActivity2)) {
                    settingsActivity2.binding.notificationSwitch.setChecked(false);
                    return;
                }
                if (z) {
                    // The OneSignal opt-in state is set to match the switch before the flag is
                    // stored, so the two agree after a permitted change.
                    OneSignal.getInstance().getUser().getPushSubscription().optIn();
                } else {
                    OneSignal.getInstance().getUser().getPushSubscription().optOut();
                }
                SharedPreferences.Editor editor2 = (SharedPreferences.Editor) settingsActivity2.store.editor;
                editor2.putBoolean("notification", z);
                editor2.apply();
                return;
            default:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) callback).i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
