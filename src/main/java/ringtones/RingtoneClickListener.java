/*
 * Forwards a tap on a ringtone card to the adapter's listener, passing the ringtone bound to that
 * card. The listener must implement RingtoneSelectionListener, or the cast fails.
 */
package ringtones;

import android.view.View;

import com.ellelio.bhaktiringtones.Api.Ring.Ringtone;

public final class RingtoneClickListener implements View.OnClickListener {

    public final CategoryRingtoneAdapter adapter;
    public final Ringtone ringtone;

    public RingtoneClickListener(CategoryRingtoneAdapter adapter,Ringtone ringtone) {
        this.adapter = adapter;
        this.ringtone = ringtone;
    }

    @Override
    public final void onClick(View v) {
       ((RingtoneSelectionListener) adapter.listener).onRingtoneSelected(ringtone);
    }
}
