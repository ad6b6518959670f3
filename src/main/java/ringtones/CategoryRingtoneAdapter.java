/*
 * Feeds either a category grid or a ringtone list into a RecyclerView. The viewType fixed at
 * construction picks the card layout, holder type and binding, not the item's position. Mode 0
 * binds Category items to CategoryViewHolder, and any other value binds Ringtone items to
 * RingtoneViewHolder. The item list is held by reference, so the owning fragment adds to it and
 * clears it directly, then notifies the adapter. Card taps reach the untyped listener through
 * per-card click listeners.
 */
package ringtones;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ellelio.bhaktiringtones.Api.Ring.Category;
import com.ellelio.bhaktiringtones.Api.Ring.Ringtone;
import com.ellelio.bhaktiringtones.R;
import app.shared.AppUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class CategoryRingtoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 selects category cards and every other value selects ringtone cards. The per-position
     * viewType argument the framework passes to onCreateViewHolder is ignored.
     */
    public final int viewType;
    public final ArrayList items;
    public final AppCompatActivity context;
    /**
     * Kept as Object because the two modes cast it differently. CategoryClickListener needs a
     * CategoryRefreshListener and RingtoneClickListener needs a RingtoneSelectionListener.
     */
    public final Object listener;

    public CategoryRingtoneAdapter(AppCompatActivity context, ArrayList items,Object listener, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so the count is the same in either mode.
        switch (viewType){
            case 0:
                return items.size();
            default:
                return items.size();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType){
            case 0:
                return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_card_layout, parent, false));
            default:
                return new RingtoneViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ringtone_card_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType){
            case 0:
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                // A position outside the list leaves the recycled card unchanged instead of
                // throwing.
                if(position >= 0 && (position < items.size())){
                    RequestManager requestManager = Glide.with(context.getApplicationContext());
                    String image = ((Category) items.get(position)).getImage();
                    new RequestBuilder<Drawable>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                            .load(image)
                            .j()
                            .u()
                            .centerCrop()
                            .into(categoryHolder.thumbnail);
                    categoryHolder.titleText.setText(((Category) items.get(position)).getName());
                    // Stores the position rather than the category, so the click reads the list at
                    // tap time.
                    categoryHolder.card.setOnClickListener(new CategoryClickListener(this,position));


                    // The slide-in animation replays on every bind, including when a recycled card
                    // scrolls back into view.
                    categoryHolder.card.startAnimation(AnimationUtils.loadAnimation(context,R.anim.slide_in_bottom));
                }
                break;
            default:
                RingtoneViewHolder ringtoneHolder = (RingtoneViewHolder) holder;
                if(position >= 0 && (position < items.size())){
                    Ringtone item = (Ringtone) items.get(position);
                    // Load thumbnail image
                    RequestManager requestManager = Glide.with(context.getApplicationContext());
                    String imageUrl = item.getImage_url();
                    new RequestBuilder<Drawable>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                            .load(imageUrl)
                            .j()
                            .u()
                            .centerCrop()
                            .into(ringtoneHolder.thumbnail);
                    ringtoneHolder.titleText.setText(item.getName());
                    // The subtitle is "Sets: " followed by the count as formatted by
                    // AppUtils.formatCount.
                    ringtoneHolder.subtitleText.setText("Sets: "+ AppUtils.formatCount(item.getSets()));
                    // Unlike category cards, this captures the ringtone object itself. The tap
                    // hands over that item even if the list changes afterwards.
                    ringtoneHolder.card.setOnClickListener(new RingtoneClickListener(this,item));
                    ringtoneHolder.card.startAnimation(AnimationUtils.loadAnimation(context,R.anim.slide_in_bottom));
                }
                break;
        }
    }
}
