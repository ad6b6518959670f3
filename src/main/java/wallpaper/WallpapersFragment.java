/*
 * Shows a two-column grid of wallpapers fetched page by page, with label tabs that filter the
 * request. onViewCreated wires the views and requests the first page and the tab labels.
 * ScrollListener calls loadWallpapers with nextPageToken near the end of the grid. loading and
 * lastPage gate every request, and items is the same list the adapter displays. showErrorState
 * replaces the list with an error panel.
 */
package wallpaper;

import app.ads.nativead.EdgeToEdgeHelper;
import app.listeners.ActionClickListener;
import app.listeners.GenericClickListener;
import app.shared.MultiDelegate;
import androidx.fragment.app.Fragment;
import network.NetworkUtils;
import refresh.RefreshHandler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellelio.bhaktiringtones.Api.Ring.ApiService;
import com.ellelio.bhaktiringtones.Api.Ring.RetrofitClient;
import com.ellelio.bhaktiringtones.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class WallpapersFragment extends Fragment {
    public WallpaperAdapter adapter;
    public LinearLayout emptyLayout;
    public LinearProgressIndicator progressIndicator;
    public RecyclerView recyclerView;
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public TabLayout tabLayout;
    /**
     * Shared by reference with WallpaperAdapter, whose item count is this list's size.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Null means the first page; ScrollListener passes this value to request the following page.
     */
    public String nextPageToken = null;
    public boolean loading = false;
    public boolean lastPage = false;

    /**
     * Null means no label filter, which is sent to the API as an empty string.
     */
    public String selectedLabel = null;

    public final void loadWallpapers(String pageToken) {
        // A call made while a request is running, or after the last page, returns without doing
        // anything.
        if (loading || lastPage) {
            return;
        }
        // loading stays true until something else clears it, so scroll events in the meantime
        // cannot start duplicate requests.
        loading = true;
        setTabsEnabled(false);
        // A first-page load shows the pull-to-refresh spinner; later pages show the linear
        // indicator instead.
        if (pageToken == null) {
            swipeRefresh.setRefreshing(true);
        } else {
            progressIndicator.setVisibility(View.VISIBLE);
        }
        ApiService apiService = RetrofitClient.getApiService();
        String token = pageToken == null ? "" : pageToken;
        String tabFilter = selectedLabel != null ? selectedLabel : "";
        apiService.getWallpapers("getwallpaper", token, tabFilter).enqueue(new MultiDelegate(16, this));
    }

    public final void setTabSelected(TabLayout.Tab tab, boolean selected) {
        if (tab == null || tab.customView == null) return;
        TextView textView = tab.customView.findViewById(R.id.tabText);
        if (selected) {
            // The label is trimmed and " Ji" removed, so "Ganesh Ji" becomes "Ganesh". "All" in
            // any letter case clears the filter. Selecting a tab does not start a reload here.
            String lbl = textView.getText().toString().trim().replace(" Ji", "");
            selectedLabel = "All".equalsIgnoreCase(lbl) ? null : lbl;
            textView.setBackgroundResource(R.drawable.tab_selected_bg);
            textView.setSelected(true);
        } else {
            textView.setBackgroundResource(R.drawable.tab_unselected_bg);
            textView.setSelected(false);
        }
    }

    public final void setTabsEnabled(boolean enabled) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The tab views sit inside the TabLayout's first child, at the same index as their
            // tab.
            View tabView = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            if (tabView != null) tabView.setEnabled(enabled);
        }
    }

    /**
     * Applies enabled to all tabs, then updates the empty view from the current items.
     */
    public final void updateContentState(boolean enabled) {
        setTabsEnabled(enabled);
        // The empty view belongs to the list; behind the error panel it stays hidden.
        emptyLayout.setVisibility(items.isEmpty() && swipeRefresh.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        return inflater.inflate(R.layout.fragment_wallpapers, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        this.called = true;
        this.recyclerView.setAdapter(null);
        this.recyclerView = null;
    }

    @Override
    public final void onViewCreated(View view) {
        this.rootView = view;
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.swipeRefresh = view.findViewById(R.id.swipeRefresh);
        this.progressIndicator = view.findViewById(R.id.progressIndicator);
        this.emptyLayout = view.findViewById(R.id.emptyView);
        this.tabLayout = view.findViewById(R.id.tabLayout);
        this.adapter = new WallpaperAdapter(requireActivity(), this.items);
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.addOnScrollListener(new ScrollListener(0, this));
        EdgeToEdgeHelper.apply(requireActivity(), this.recyclerView);
        this.swipeRefresh.setOnRefreshListener(new RefreshHandler(8,this));

        // The first page is requested only after every view field is set, since loadWallpapers
        // uses swipeRefresh, progressIndicator and tabLayout.
        loadWallpapers(null);
        ApiService apiService = RetrofitClient.getApiService();
        String nameSpace = "getlabels";
        // The label list is fetched separately, and its response goes to a NetworkUtils callback
        // that holds this fragment.
        apiService.getLabels(nameSpace).enqueue(new NetworkUtils(16,this));
    }

    public static void showErrorState(WallpapersFragment fragment, String msg) {
        // Does nothing when the fragment is not attached.
        if (fragment.isAdded()) {
            // Setting INVISIBLE rather than VISIBLE also keeps updateContentState from showing the
            // empty view.
            fragment.swipeRefresh.setVisibility(View.INVISIBLE);
            View errorView = fragment.rootView.findViewById(R.id.mainItem);
            errorView.setVisibility(View.VISIBLE);
            Button btnRetry = errorView.findViewById(R.id.btnReset);
            Button btnLog = errorView.findViewById(R.id.btnViewLog);
            Button btnClose = errorView.findViewById(R.id.btnClose);
            // The retry button gets the error panel, and the log button gets the message.
            btnRetry.setOnClickListener(new ActionClickListener(7,fragment,errorView));
            btnLog.setOnClickListener(new ActionClickListener(8,fragment,msg));
            btnClose.setOnClickListener(new GenericClickListener(5, fragment));
        }
    }
}
