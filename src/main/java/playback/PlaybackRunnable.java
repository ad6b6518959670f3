/*
 * Runnable that, for kind 2 only, reads the ringtone screen's player and re-posts itself on the
 * screen's handler. One post therefore keeps the seek bar following playback until playback stops.
 */
package playback;

import android.media.MediaPlayer;

import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;

/**
 * Kind 2 moves the ringtone screen's progress bar with playback, every 100 ms while playing. When
 * playback has ended it stops re-posting and clears isPlaying.
 */
public final class PlaybackRunnable implements Runnable {
    public final int kind;
    public final RingtoneSaveActivity activity;

    public PlaybackRunnable(int kind, RingtoneSaveActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind != 2) return;
        MediaPlayer player = activity.mediaPlayer;
        // Clearing isPlaying or releasing the player ends the loop at its next run.
        if (player == null || !activity.isPlaying) return;
        if (!player.isPlaying()) {
            activity.isPlaying = false;
            // Snaps the bar to the full duration so that a finished tone shows as complete.
            activity.binding.seekBar.setProgress(activity.duration);
            return;
        }
        activity.binding.seekBar.setProgress(player.getCurrentPosition());
        activity.handler.postDelayed(this, 100);
    }
}
