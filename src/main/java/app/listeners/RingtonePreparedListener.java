/*
 * Fills in the save screen once its media player is ready: it records the duration, sizes the seek
 * bar, shows duration and file size, then starts playback and the periodic progress runnable.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;

public final class RingtonePreparedListener implements MediaPlayer.OnPreparedListener
{
    public final RingtoneSaveActivity activity;

    public RingtonePreparedListener(final RingtoneSaveActivity activity) { this.activity = activity; }

    @Override
    public final void onPrepared(final MediaPlayer mp)
    {
        activity.isPrepared = true;
        activity.duration = activity.mediaPlayer.getDuration();
        activity.binding.seekBar.setMax(activity.duration);
        final long duration = activity.duration;
        // Milliseconds are split into parts; for example, 3725000 gives 1 h 2 min 5 s, shown as
        // 01:02:05, while 125000 has no hours and shows as 02:05.
        final int hours = (int) (duration / 3600000);
        final int minutes = (int) ((duration % 3600000) / 60000);
        final int seconds = (int) ((duration % 60000) / 1000);
        activity.binding.durationText.setText("Duration: ".concat((hours > 0) ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds)));
        final long file_size = activity.downloadedFile.length();
        // Units step up at each multiple of 1024, so 1536 bytes shows as 1.50 KB; String.format
        // uses the default locale, so the decimal mark may differ.
        final String size_string = (file_size < 1024) ? file_size + " B" : (file_size < 1048576) ? String.format("%.2f KB", file_size / (1024.0)) : (file_size < 1073741824) ? String.format("%.2f MB", file_size / (1048576.0)) : String.format("%.2f GB", file_size / (1073741824.0));
        activity.binding.sizeText.setText("Size: ".concat(size_string));
        if(activity.isPrepared)
        {
            activity.mediaPlayer.start();
            activity.isPlaying = true;
            activity.handler.postDelayed(activity.playbackRunnable, 50);
        }
    }
}
