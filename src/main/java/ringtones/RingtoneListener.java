/*
 * Serves both as the pull-to-refresh handler and as the ringtone selection callback for
 * RingtoneListFragment. Selecting a ringtone opens RingtoneSaveActivity with the ringtone as the
 * "ringtone" extra, but only when a network is available. Refreshing empties the list and reloads
 * from the first page.
 */
package ringtones;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;
import com.ellelio.bhaktiringtones.Api.Ring.Ringtone;

import network.NetworkUtils;

public final class RingtoneListener  implements SwipeRefreshLayout.OnRefreshListener, RingtoneSelectionListener {

    public final RingtoneListFragment fragment;

    public RingtoneListener(RingtoneListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRingtoneSelected(Ringtone ringtone) {
        if (!NetworkUtils.isNetworkAvailable(fragment.requireActivity())) return;
        Intent intent =
                new Intent(fragment.requireActivity(), RingtoneSaveActivity.class);
        intent.putExtra("ringtone", ringtone);

        fragment.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // A pull while a page is loading is dropped, so that page cannot land in the cleared list.
        if (fragment.isLoading) {
            // Stops the spinner the pull started, since no load will run to stop it later.
            fragment.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        fragment.ringtones.clear();
        fragment.adapter.notifyDataSetChanged();
        // Paging restarts at 1 so the reload fills the emptied list from its first page.
        fragment.pageNumber = 1;
        fragment. loadRingtones();
    }
}
