package com.ellelio.bhaktiringtones.Activity;

import base.HostActivity;

import binding.ViewQuintet;

import androidx.core.view.ViewCompat;


import insets.InsetsListener;

import app.listeners.CategoryRingtoneCallbacks;
import app.listeners.InfiniteScrollListener;

import network.NetworkUtils;

import ringtones.CategoryRingtoneAdapter;

import app.shared.MultiDelegate;

import app.ads.nativead.EdgeToEdgeHelper;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ellelio.bhaktiringtones.Api.Ring.Category;
import com.ellelio.bhaktiringtones.Api.Ring.RetrofitClient;
import com.ellelio.bhaktiringtones.R;
import com.google.android.gms.internal.measurement.W1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import java.util.ArrayList;

/**
 * Lists the ringtones of the category passed in the intent. Pages are loaded as the list scrolls
 * and can be pulled to refresh.
 */
public class CategoryRingtonesActivity extends HostActivity {
    public static final int DEFAULT_INDEX = 0;
    public ViewQuintet binding;
    public Category category;
    public CategoryRingtoneAdapter adapter;
    public final ArrayList items = new ArrayList<>();
    /**
     * Page numbers sent to the API start at 1.
     */
    public int page = 1;
    /**
     * loading blocks overlapping requests; it must be cleared when a response arrives.
     */
    public boolean loading = false, finished = false;
    public LinearProgressIndicator progressIndicator;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edge.EdgeToEdgeHelper.enable(this);
        // The view is inflated without a parent and set as content only after every required child
        // is found.
        View root = getLayoutInflater().inflate(2131558428, null, false);
        // Every required view must exist; a missing one is reported by its resource name.
        int missingId = 2131361886;
        // A missing top-level view breaks out of this block and is reported below by the root's
        // resources. A missing view inside the included layout is reported by the included view's
        // resources.
        lookup: {
            if ((AppBarLayout) W1_2.T(2131361886, root) != null) {
                // Each id is stored before its lookup, so when a lookup fails the message names
                // exactly that view.
                missingId = 2131361971;
                if ((ChipNavigationBar) W1_2.T(2131361971, root) != null) {
                    missingId = 2131362123;
                    View included = W1_2.T(2131362123, root);
                    if (included != null) {
                        int missingIncludedId = 2131361978;
                        if ((Button) W1_2.T(2131361978, included) != null) {
                            missingIncludedId = 2131362115;
                            if ((ImageView) W1_2.T(2131362115, included) != null) {
                                LinearLayout includedRoot = (LinearLayout) included;
                                missingIncludedId = 2131362138;
                                if ((LinearLayout) W1_2.T(2131362138, included) != null) {
                                    missingIncludedId = 2131362286;
                                    if ((Button) W1_2.T(2131362286, included) != null) {
                                        missingIncludedId = 2131362290;
                                        if ((Button) W1_2.T(2131362290, included) != null) {
                                            missingIncludedId = 2131362432;
                                            if ((TextView) W1_2.T(2131362432, included) != null) {
                                                missingIncludedId = 2131362434;
                                                if ((TextView) W1_2.T(2131362434, included) != null) {
                                                    // The inflated root must be a CoordinatorLayout;
                                                    // otherwise this cast throws.
                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) root;
                                                    missingId = 2131362278;
                                                    LinearProgressIndicator indicator = (LinearProgressIndicator) W1_2.T(2131362278,
                                                            root);
                                                    if (indicator != null) {
                                                        missingId = 2131362285;
                                                        RecyclerView recycler = (RecyclerView) W1_2.T(2131362285, root);
                                                        if (recycler != null) {
                                                            missingId = 2131362367;
                                                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) W1_2.T(2131362367,
                                                                    root);
                                                            if (refreshLayout != null) {
                                                                missingId = 2131362415;
                                                                MaterialToolbar toolbar = (MaterialToolbar) W1_2.T(2131362415,
                                                                        root);
                                                                if (toolbar != null) {
                                                                    // In the binding, second is the progress bar, third
                                                                    // the list, fourth the refresh layout and fifth the
                                                                    // toolbar.
                                                                    binding = new ViewQuintet(rootLayout, indicator, recycler,
                                                                            refreshLayout, toolbar, 4);
                                                                    setContentView(rootLayout);
                                                                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                                                                            new InsetsListener(1));
                                                                    // The category extra is required. Without it the
                                                                    // activity finishes before the adapter, listeners or
                                                                    // request are set up.
                                                                    category = getIntent().getParcelableExtra("category");
                                                                    if (category == null) {
                                                                        finish();
                                                                        return;
                                                                    }
                                                                    setToolbar((MaterialToolbar) binding.fifth);
                                                                    actionBar().setHomeAsUpEnabled(true);
                                                                    actionBar().applyHomeOptions();
                                                                    // The activity title is cleared and the category
                                                                    // name goes on the toolbar itself.
                                                                    setTitle("");
                                                                    ((MaterialToolbar) binding.fifth).setTitle(category.getName());
                                                                    progressIndicator = (LinearProgressIndicator) binding.second;
                                                                    recyclerView = (RecyclerView) binding.third;
                                                                    swipeRefresh = (SwipeRefreshLayout) binding.fourth;

                                                                    adapter = new CategoryRingtoneAdapter(this, items,
                                                                            new CategoryRingtoneCallbacks(this), 1);
                                                                    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
                                                                    recyclerView.setLayoutManager(layoutManager);
                                                                    recyclerView.setHasFixedSize(true);
                                                                    recyclerView.setAdapter(adapter);
                                                                    recyclerView.j(new InfiniteScrollListener(this, layoutManager, 0));
                                                                    swipeRefresh.setOnRefreshListener(new CategoryRingtoneCallbacks(this));
                                                                    // The refresh spinner is shown before the first page
                                                                    // is requested, so it is visible while that page
                                                                    // loads.
                                                                    swipeRefresh.setRefreshing(true);
                                                                    loadRingtones();
                                                                    EdgeToEdgeHelper.apply(this, recyclerView);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when one of the four top-level views after
                                                    // the included layout is missing. missingId already
                                                    // names it.
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(included.getResources().getResourceName(missingIncludedId)));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up button closes the screen with a slide animation. The event still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadRingtones() {
        // While a request is outstanding, calls return without sending another. If nothing resets
        // loading, no further pages load.
        if (loading) return;
        loading = true;
        int id = category.getId();
        // The page number is read now, so a later change to page does not affect this request.
        int currentPage = page;
        MultiDelegate callback = new MultiDelegate(4, this);
        // The action name, category id and page number go to the API together.
        RetrofitClient.getApiService().getRingtonesByCategory("getRingtonesByCategory", id, currentPage)
                .enqueue(new NetworkUtils(8, callback));
    }
}
