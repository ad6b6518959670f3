/*
 * Handles the buttons on the ringtone save screen: type 0 downloads, type 1 sets the ringtone,
 * type 2 sets the notification tone, and any other type closes the screen. The first three share
 * one flow. With no network this listener does nothing, and the two tone actions first need system
 * write permission. A missing downloadedFile gives a toast; otherwise isPending decides between
 * acting at once and showing a fullscreen ad whose callback does the same work. Those callbacks
 * set isPending in onAdCleared, so the ad keeps appearing only until one ad completes.
 */
package app.listeners;

import android.provider.Settings;
import android.view.View;

import app.ads.nativead.FullscreenAdHolder;
import network.NetworkUtils;
import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;

import java.io.File;

public final class RingtoneSaveClickListener implements View.OnClickListener {
    public final int type;

    public final RingtoneSaveActivity activity;

    public RingtoneSaveClickListener(RingtoneSaveActivity ringtoneSaveActivity, int i) {
        this.type = i;
        this.activity = ringtoneSaveActivity;
    }

    @Override
    public final void onClick(View view) {
        RingtoneSaveActivity ringtoneSaveActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = RingtoneSaveActivity.DEFAULT_VALUE;
                // When isConnected is false, this branch shows nothing itself.
                if (NetworkUtils.isConnected(ringtoneSaveActivity)) {
                    File file = ringtoneSaveActivity.downloadedFile;
                    // A null downloadedFile ends the tap with a toast, before any ad or save.
                    if (file == null) {
                        ringtoneSaveActivity.showToast("Audio not ready yet");
                    } else if (ringtoneSaveActivity.isPending) {
                        ringtoneSaveActivity.progressDialog.saveFile(file, RingtoneSaveActivity.buildFileName(ringtoneSaveActivity.ringtone.getId(), ringtoneSaveActivity.ringtone.getName()));
                        RingtoneSaveActivity.updateRingtoneSetCount(ringtoneSaveActivity.ringtone.getId(), "updateRingtoneDownloads");
                    } else {
                        FullscreenAdHolder.getInstance(ringtoneSaveActivity).show(ringtoneSaveActivity, new RingtoneDownloadCallback(ringtoneSaveActivity));
                    }
                }
                return;
            case 1:
                int i2 = RingtoneSaveActivity.DEFAULT_VALUE;
                if (NetworkUtils.isConnected(ringtoneSaveActivity)) {
                    // Permission is checked first: without write-settings access the dialog opens,
                    // and neither the file check nor the ad runs.
                    if (!Settings.System.canWrite(ringtoneSaveActivity)) {
                        ringtoneSaveActivity.showPermissionDialog();
                        return;
                    }
                    File file2 = ringtoneSaveActivity.downloadedFile;
                    if (file2 == null) {
                        ringtoneSaveActivity.showToast("Audio not ready yet");
                    } else if (ringtoneSaveActivity.isPending) {
                        ringtoneSaveActivity.setRingtone(file2);
                        RingtoneSaveActivity.updateRingtoneSetCount(ringtoneSaveActivity.ringtone.getId(), "updateRingtoneSets");
                    } else {
                        // Callback type 1 sets the ringtone; type 0, used in the next case, sets
                        // the notification tone.
                        FullscreenAdHolder.getInstance(ringtoneSaveActivity).show(ringtoneSaveActivity, new RingtoneSetCallback(ringtoneSaveActivity, 1));
                    }
                }
                return;
            case 2:
                int i3 = RingtoneSaveActivity.DEFAULT_VALUE;
                if (NetworkUtils.isConnected(ringtoneSaveActivity)) {
                    if (!Settings.System.canWrite(ringtoneSaveActivity)) {
                        ringtoneSaveActivity.showPermissionDialog();
                        return;
                    }
                    File file3 = ringtoneSaveActivity.downloadedFile;
                    if (file3 == null) {
                        ringtoneSaveActivity.showToast("Audio not ready yet");
                    } else if (ringtoneSaveActivity.isPending) {
                        ringtoneSaveActivity.setNotificationTone(file3);
                        // Both tone actions report "updateRingtoneSets", while the download
                        // reports "updateRingtoneDownloads".
                        RingtoneSaveActivity.updateRingtoneSetCount(ringtoneSaveActivity.ringtone.getId(), "updateRingtoneSets");
                    } else {
                        FullscreenAdHolder.getInstance(ringtoneSaveActivity).show(ringtoneSaveActivity, new RingtoneSetCallback(ringtoneSaveActivity, 0));
                    }
                }
                return;
            default:
                int i4 = RingtoneSaveActivity.DEFAULT_VALUE;
                ringtoneSaveActivity.finish();
                return;
        }
    }
}
