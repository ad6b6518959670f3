/*
 * Fragment that shows a single-column list of ringtones fetched page by page. onCreateView reads
 * an optional orderBy argument (default "random"), wires an adapter over the shared ringtones
 * list, an InfiniteScrollListener and pull-to-refresh, then starts the first load. loadRingtones
 * asks the API for the current pageNumber and passes the result to MultiDelegate callbacks; the
 * isLoading flag blocks overlapping requests.
 */
package ringtones;

import app.ads.nativead.EdgeToEdgeHelper;
import app.listeners.InfiniteScrollListener;
import app.shared.MultiDelegate;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellelio.bhaktiringtones.Api.Ring.RetrofitClient;
import com.ellelio.bhaktiringtones.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

public class RingtoneListFragment extends Fragment {

    /**
     * The adapter is given this same list, so entries added here show in the list once the adapter
     * is notified.
     */
    public final ArrayList ringtones = new ArrayList<>();
    public View rootView;
    public CategoryRingtoneAdapter adapter;
    public RecyclerView recyclerView;
    public LinearProgressIndicator progressIndicator;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String orderBy = "random";
    public int pageNumber = 1;
    public boolean isLoading = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.layout_swipe_recycler_view, container, false);
        BaseBundle args = getArguments();
        // Without an orderBy argument the default "random" is kept.
        if (args != null && args.containsKey("orderBy")) {
            orderBy = args.getString("orderBy");
        }
        progressIndicator = rootView.findViewById(R.id.progress_indicator);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);

        adapter = new CategoryRingtoneAdapter(
                requireActivity(),
                ringtones,
                new RingtoneListener(this),
                1
        );

        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Fixed size lets RecyclerView skip relayout of itself when only item contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.j(new InfiniteScrollListener(this, gridLayoutManager, 1));

        swipeRefreshLayout.setOnRefreshListener(new RingtoneListener(this));
        // The refresh spinner is shown before the first request starts.
        swipeRefreshLayout.setRefreshing(true);
        loadRingtones();

        EdgeToEdgeHelper.apply(requireActivity(), recyclerView);
        return rootView;
    }

    public final void loadRingtones() {
        // A second call while a request is outstanding returns without queuing another; the flag
        // must be cleared elsewhere before the next page can load.
        if (isLoading) return;
        isLoading = true;

        // The page number goes to the API unchanged; the first request asks for page 1.
        RetrofitClient.getApiService().getRingtones("getRingtone", orderBy, pageNumber).enqueue(
                new MultiDelegate(8, new MultiDelegate(12, this)));
    }
}
