package ringtones;

import com.ellelio.bhaktiringtones.Api.Ring.Ringtone;

/**
 * Callback that receives the ringtone whose card was tapped.
 */
public interface RingtoneSelectionListener {
    void onRingtoneSelected(Ringtone ringtone);
}
