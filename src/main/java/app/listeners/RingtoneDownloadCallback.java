/*
 * Finishes a ringtone download once the fullscreen ad flow ends. Both callbacks save
 * downloadedFile under a name built from the ringtone id and name, then call
 * updateRingtoneSetCount with "updateRingtoneDownloads". Only onAdCleared sets isPending, and once
 * it is set, later download taps save directly and skip the ad.
 */
package app.listeners;

import app.ads.nativead.RetryCallback;
import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;

public final class RingtoneDownloadCallback implements RetryCallback {
    public final RingtoneSaveActivity activity;

    public RingtoneDownloadCallback(RingtoneSaveActivity ringtoneSaveActivity) {
        this.activity = ringtoneSaveActivity;
    }

    @Override // app.ads.nativead.RetryCallback
    public void onAdCleared() {
        RingtoneSaveActivity ringtoneSaveActivity = this.activity;
        ringtoneSaveActivity.isPending = true;
        ringtoneSaveActivity.progressDialog.saveFile(ringtoneSaveActivity.downloadedFile, RingtoneSaveActivity.buildFileName(ringtoneSaveActivity.ringtone.getId(), ringtoneSaveActivity.ringtone.getName()));
        RingtoneSaveActivity.updateRingtoneSetCount(ringtoneSaveActivity.ringtone.getId(), "updateRingtoneDownloads");
    }

    /**
     * A retry leaves isPending unset, so the next download tap shows the ad again.
     */
    @Override // app.ads.nativead.RetryCallback
    public void onAdRetry() {
        RingtoneSaveActivity ringtoneSaveActivity = this.activity;
        ringtoneSaveActivity.progressDialog.saveFile(ringtoneSaveActivity.downloadedFile, RingtoneSaveActivity.buildFileName(ringtoneSaveActivity.ringtone.getId(), ringtoneSaveActivity.ringtone.getName()));
        RingtoneSaveActivity.updateRingtoneSetCount(ringtoneSaveActivity.ringtone.getId(), "updateRingtoneDownloads");
    }
}
