/*
 * Completes a ringtone or notification-tone assignment after the fullscreen ad flow; type 0 means
 * notification tone and any other type means ringtone. onAdCleared sets isPending and then assigns
 * the tone. onAdRetry assigns it without setting the flag, so the next tap shows an ad again. Both
 * paths call updateRingtoneSetCount with "updateRingtoneSets".
 */
package app.listeners;

import app.ads.nativead.RetryCallback;
import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;

public final class RingtoneSetCallback implements RetryCallback {
    public final int type;

    public final RingtoneSaveActivity activity;

    public RingtoneSetCallback(RingtoneSaveActivity ringtoneSaveActivity, int i) {
        this.type = i;
        this.activity = ringtoneSaveActivity;
    }

    @Override // app.ads.nativead.RetryCallback
    public final void onAdCleared() {
        switch (this.type) {
            case 0:
                RingtoneSaveActivity ringtoneSaveActivity = this.activity;
                ringtoneSaveActivity.isPending = true;
                // downloadedFile is passed as it is; the click listener creates this callback only
                // after checking that it is non-null.
                ringtoneSaveActivity.setNotificationTone(ringtoneSaveActivity.downloadedFile);
                ringtoneSaveActivity.updateRingtoneSetCount(ringtoneSaveActivity.ringtone.getId(), "updateRingtoneSets");
                return;
            default:
                RingtoneSaveActivity ringtoneSaveActivity2 = this.activity;
                ringtoneSaveActivity2.isPending = true;
                ringtoneSaveActivity2.setRingtone(ringtoneSaveActivity2.downloadedFile);
                ringtoneSaveActivity2.updateRingtoneSetCount(ringtoneSaveActivity2.ringtone.getId(), "updateRingtoneSets");
                return;
        }
    }

    @Override // app.ads.nativead.RetryCallback
    public final void onAdRetry() {
        switch (this.type) {
            case 0:
                RingtoneSaveActivity ringtoneSaveActivity = this.activity;
                // Same assignment as onAdCleared, without setting isPending.
                ringtoneSaveActivity.setNotificationTone(ringtoneSaveActivity.downloadedFile);
                ringtoneSaveActivity.updateRingtoneSetCount(ringtoneSaveActivity.ringtone.getId(), "updateRingtoneSets");
                return;
            default:
                RingtoneSaveActivity ringtoneSaveActivity2 = this.activity;
                ringtoneSaveActivity2.setRingtone(ringtoneSaveActivity2.downloadedFile);
                ringtoneSaveActivity2.updateRingtoneSetCount(ringtoneSaveActivity2.ringtone.getId(), "updateRingtoneSets");
                return;
        }
    }
}
