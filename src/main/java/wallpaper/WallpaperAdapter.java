/*
 * Binds a list of image URLs to grid cards. Each card loads a thumbnail through Glide, fades in,
 * and on click passes its URL to an ActionClickListener. The list is held by reference, so the
 * count follows whatever the owner adds to it; WallpapersFragment passes its items list.
 */
package wallpaper;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ellelio.bhaktiringtones.R;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final AppCompatActivity context;
    public final ArrayList urls;

    public WallpaperAdapter(AppCompatActivity context, ArrayList urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public final int getItemCount() {
        return urls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
        ArrayList list = urls;
        String url = (String) list.get(i);
        AppCompatActivity context = this.context;
        // Glide is bound to the application context, so the loads are not tied to the activity's
        // lifecycle.
        RequestManager requestManager = Glide.with(context.getApplicationContext());
        // The thumbnail request appends "=s400" to the URL, while the click listener receives the
        // URL unchanged.
        String s = url + "=s400";
        requestManager.getClass();
        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(s).into(viewHolder.thumbnail);
        viewHolder.card.setOnClickListener(new ActionClickListener(6, this, url));
        // The fade-in animation restarts on every bind, including when a recycled card is bound
        // again.
        viewHolder.card.startAnimation(AnimationUtils.loadAnimation(context, R.anim.item_fade_in));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, viewGroup, false);
        WallpaperViewHolder viewHolder = new WallpaperViewHolder(inflate);
        viewHolder.thumbnail = (ImageView) inflate.findViewById(R.id.thumbnail);
        // The layout's root view must be a CardView, since it is cast here.
        viewHolder.card = (CardView) inflate;
        return viewHolder;
    }
}
