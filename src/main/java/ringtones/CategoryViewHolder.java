/*
 * Holds the thumbnail, title and card views of one category card. They are looked up by id once,
 * when the holder is created, so each later bind reuses them.
 */
package ringtones;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelio.bhaktiringtones.R;
import com.google.android.material.card.MaterialCardView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final ImageView thumbnail;
    public final TextView titleText;
    public final MaterialCardView card;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        thumbnail = itemView.findViewById(R.id.thumbnail);
        titleText = itemView.findViewById(R.id.title);
        card = itemView.findViewById(R.id.card_layout);
    }
}
