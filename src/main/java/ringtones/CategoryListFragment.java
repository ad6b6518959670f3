package ringtones;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellelio.bhaktiringtones.Api.Ring.Category;
import com.ellelio.bhaktiringtones.Api.Ring.RetrofitClient;
import com.ellelio.bhaktiringtones.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import network.NetworkUtils;
import app.shared.MultiDelegate;
import app.ads.nativead.EdgeToEdgeHelper;

// Fragment showing list of ringtone categories and handling swipe refresh
public class CategoryListFragment extends Fragment {

    /**
     * Shared by reference with the adapter. Mutate it, then notify the adapter.
     */
    public final ArrayList<Category> items = new ArrayList<>();  // List to hold category items
    /**
     * Must be set back to false when the request completes or fails, or every later loadCategories
     * call returns early.
     */
    public boolean loading = false; // Flag to prevent multiple simultaneous loads
    public CategoryRingtoneAdapter adapter; // Adapter to bind category data to RecyclerView
    public RecyclerView recyclerView; // RecyclerView for displaying categories in grid
    public SwipeRefreshLayout swipeRefresh; // SwipeRefreshLayout for pull-to-refresh
    public LinearProgressIndicator progressIndicator; // Progress indicator to show loading state
    public View rootView; // Root view of the fragment

    // Load categories from the API
    public final void loadCategories() {
        if (loading) return; // Prevent duplicate loading calls
        loading = true;

        NetworkUtils callback = new NetworkUtils(11, this);

        // Make API call to fetch all categories and handle response or failure
        RetrofitClient.getApiService().getAllCategories("getAllCategories").enqueue(new MultiDelegate(9, callback));
    }

    // Inflate the layout and initialize RecyclerView, SwipeRefresh, and Adapter
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_ringtone_list, container, false); // Inflate fragment layout

        progressIndicator = rootView.findViewById(R.id.progressbar); // Initialize progress indicator
        recyclerView = rootView.findViewById(R.id.recyclerview); // Initialize RecyclerView
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh); // Initialize SwipeRefreshLayout

        // Initialize adapter with the host activity and a listener for category clicks
        AppCompatActivity context = requireActivity();
        // Also passed as the adapter's listener; CategoryClickListener reads its fragment to
        // launch the category screen.
        CategoryRefreshListener listener = new CategoryRefreshListener(CategoryListFragment.this);
        adapter = new CategoryRingtoneAdapter(context, items, listener,0);

        // Grid layout manager with 2 columns
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);

        // Set layout manager, fixed size and adapter for RecyclerView
        recyclerView.setLayoutManager(layoutManager);
        // Valid only while item changes never change the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Scroll listener
        recyclerView.j(new CategoryScrollListener());

        // SwipeRefreshLayout pull-to-refresh functionality
        swipeRefresh.setOnRefreshListener(new CategoryRefreshListener(CategoryListFragment.this));

        // Start showing the refresh spinner and load categories
        swipeRefresh.setRefreshing(true);
        // Runs after setRefreshing(true), so the spinner is visible during the first load.
        loadCategories();
        EdgeToEdgeHelper.apply(requireActivity(), recyclerView); // Apply edge-to-edge UI
        return rootView;
    }
}
