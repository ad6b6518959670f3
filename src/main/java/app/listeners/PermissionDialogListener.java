/*
 * Handles the buttons of dialogs shown by the ringtone save screen, with the type choosing the
 * button. Type 0 sends the user to the system page where this app can be allowed to modify system
 * settings. Type 1 closes the dialog and starts the download, and any other type closes it and
 * finishes the activity. Types 1 and up clear dialogBuilder after dismissing, so the activity no
 * longer holds the closed dialog's builder.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int type;

    public final RingtoneSaveActivity activity;

    public PermissionDialogListener(RingtoneSaveActivity ringtoneSaveActivity, int i) {
        this.type = i;
        this.activity = ringtoneSaveActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RingtoneSaveActivity ringtoneSaveActivity = this.activity;
        switch (this.type) {
            case 0:
                int i2 = RingtoneSaveActivity.DEFAULT_VALUE;
                ringtoneSaveActivity.getClass();
                // canWrite is checked again at click time because the grant may have happened
                // since the dialog opened; if it is already granted, only a toast appears.
                if (!Settings.System.canWrite(ringtoneSaveActivity)) {
                    try {
                        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                        // The package: data URI opens the settings page for this app rather than
                        // the general list, and FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                        intent.setData(Uri.parse("package:" + ringtoneSaveActivity.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ringtoneSaveActivity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ringtoneSaveActivity, "This feature is not supported on your device, Try downloading Ringtone.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(ringtoneSaveActivity, "Permission already granted", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                int i3 = RingtoneSaveActivity.DEFAULT_VALUE;
                ringtoneSaveActivity.getClass();
                dialogInterface.dismiss();
                ringtoneSaveActivity.dialogBuilder = null;
                ringtoneSaveActivity.startDownload();
                return;
            default:
                int i4 = RingtoneSaveActivity.DEFAULT_VALUE;
                ringtoneSaveActivity.getClass();
                dialogInterface.dismiss();
                ringtoneSaveActivity.dialogBuilder = null;
                ringtoneSaveActivity.finish();
                return;
        }
    }
}
