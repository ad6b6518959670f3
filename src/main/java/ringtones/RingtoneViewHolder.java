/*
 * Caches the thumbnail, title, subtitle and card views of one ringtone card, found by id once per
 * holder. The adapter's non-category mode fills them and attaches the tap listener to the card.
 */
package ringtones;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelio.bhaktiringtones.R;
import com.google.android.material.card.MaterialCardView;

public final class RingtoneViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText,subtitleText;
    public final ImageView thumbnail;
    public final MaterialCardView card;
    public RingtoneViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.thumbnail);
        titleText = itemView.findViewById(R.id.title);
        subtitleText = itemView.findViewById(R.id.subtitle);
        card = itemView.findViewById(R.id.card_layout);
    }
}
