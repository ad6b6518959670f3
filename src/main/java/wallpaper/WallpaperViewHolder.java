/*
 * Holds the thumbnail image and card views for one grid cell; WallpaperAdapter.onCreateViewHolder
 * fills both fields after construction.
 */
package wallpaper;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public CardView card;

    public WallpaperViewHolder(View view) {
        super(view);
    }
}
