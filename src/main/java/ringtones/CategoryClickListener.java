/*
 * Opens the screen for one category's ringtones when a category card is tapped. The adapter
 * creates one instance per bound card and gives it the card's position. On click, it reads the
 * category from the adapter's items and the host fragment from the adapter's listener. When no
 * network is available, the tap does nothing.
 */
package ringtones;

import android.content.Intent;
import android.view.View;

import com.ellelio.bhaktiringtones.Activity.CategoryRingtonesActivity;
import com.ellelio.bhaktiringtones.Api.Ring.Category;

import androidx.fragment.app.Fragment;
import network.NetworkUtils;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryRingtoneAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryRingtoneAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The cast works only when the adapter was built with a CategoryRefreshListener, as the
        // category grid does.
        CategoryRefreshListener listener = (CategoryRefreshListener) adapter.listener;
        Category category = (Category) adapter.items.get(position);
        Fragment fragment = listener.fragment;
        if (!NetworkUtils.isNetworkAvailable(fragment.requireActivity())) return;
        Intent intent = new Intent(fragment.requireActivity(), CategoryRingtonesActivity.class);
        intent.putExtra("category", category);
        fragment.startActivity(intent);
    }
}
