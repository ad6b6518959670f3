/*
 * Handles the retry button of the ringtone list's error view. Viewtype 0 hides the error view,
 * shows the list and reloads ringtones. An empty list gets the full refresh spinner; otherwise
 * only the progress bar shows, so loaded ringtones stay visible. Any other viewtype finishes the
 * host activity.
 */
package ringtones;

import android.view.View;

import com.ellelio.bhaktiringtones.R;

public final class RingtoneRetryClickListener  implements View.OnClickListener {
    public final RingtoneListFragment fragment;
    public final int viewtype;

    public RingtoneRetryClickListener(RingtoneListFragment fragment,int viewtype) {
        this.viewtype = viewtype;
        this.fragment =fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (viewtype){
            case 0:
                fragment.rootView.findViewById(R.id.error_layout).setVisibility(View.GONE);
                fragment.swipeRefreshLayout.setVisibility(View.VISIBLE);
                if (fragment.ringtones.isEmpty())
                    fragment.swipeRefreshLayout.setRefreshing(true);
                else
                    fragment.progressIndicator.setVisibility(View.VISIBLE);
                fragment. loadRingtones();
                break;
            default:
                fragment.requireActivity().finish();
                break;
        }
    }
}
