/*
 * Shows a playback error toast on the save screen when its media player fails.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;

public final class RingtoneErrorListener implements MediaPlayer.OnErrorListener
{
    public final RingtoneSaveActivity activity;

    public RingtoneErrorListener(final RingtoneSaveActivity activity) { this.activity = activity; }

    @Override
    public final boolean onError(final MediaPlayer mp, final int what, final int extra)
    {
        activity.showToast("Playback error");
        // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
        // listener.
        return false;
    }
}
