/*
 * Shows the ringtones of one category, passed in the launching intent, as a single-column list
 * that loads one page at a time. onCreate checks each required view in a fixed order and wraps
 * them in a ViewQuintet. It then sets up the toolbar, adapter, scroll listener and
 * pull-to-refresh, and starts the first load. loadRingtones asks the Retrofit service for the
 * current page of the category's id. The adapter callbacks, the scroll listener and the response
 * callback are each built with this activity, so they reach the public fields page, loading,
 * finished and items.
 */
package com.ellelio.bhaktiringtones.Activity;

import androidx.appcompat.app.AppCompatActivity;

import binding.ViewQuintet;

import androidx.core.view.ViewCompat;


import insets.InsetsListener;

import app.listeners.CategoryRingtoneCallbacks;
import app.listeners.InfiniteScrollListener;

import network.NetworkUtils;

import ringtones.CategoryRingtoneAdapter;

import app.shared.MultiDelegate;

import app.ads.nativead.EdgeToEdgeHelper;
import androidx.activity.EdgeToEdge;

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
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

import java.util.ArrayList;

public class CategoryRingtonesActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ViewQuintet binding;
    public Category category;
    public CategoryRingtoneAdapter adapter;
    /**
     * The same list instance is handed to the adapter in onCreate; it is final so the activity and
     * the adapter keep referring to one list.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Starts at 1 and is sent as the page number of the next request; loadRingtones copies it at
     * call time.
     */
    public int page = 1;
    /**
     * loadRingtones sets loading before enqueueing and returns at once while it is true, so it has
     * to be reset when a response arrives or no later page will ever be requested.
     */
    public boolean loading = false, finished = false;
    public LinearProgressIndicator progressIndicator;

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is turned on before the content view is set, so the window draws behind the
        // system bars and the insets listener installed below supplies the padding.
        EdgeToEdge.enable(this);
        // The root is inflated without a parent and attached only by setContentView further down,
        // after every child lookup has passed.
        View root = getLayoutInflater().inflate(R.layout.activity_category_ringtones, null, false);
        // Every required view must exist; a missing one is reported by its resource name.
        int missingId = R.id.app_bar;
        // Any failed lookup among the root's direct views falls out of this labelled block to the
        // throw at the end. For example, a null ringtone_recycler leaves missingId at that id, the
        // inner ifs fall through to break lookup, and the exception names ringtone_recycler.
        lookup: {
            if ((AppBarLayout) ViewBindings.findChildViewById(root, R.id.app_bar) != null) {
                missingId = R.id.chip_navigation;
                if ((ChipNavigationBar) ViewBindings.findChildViewById(root, R.id.chip_navigation) != null) {
                    missingId = R.id.error_layout;
                    // error_layout is an included layout; its children are checked against the
                    // included view with their own tracker, missingIncludedId, and reported
                    // through its resources.
                    View included = ViewBindings.findChildViewById(root, R.id.error_layout);
                    if (included != null) {
                        int missingIncludedId = R.id.btn_close_error;
                        if ((Button) ViewBindings.findChildViewById(included, R.id.btn_close_error) != null) {
                            missingIncludedId = R.id.error_image;
                            if ((ImageView) ViewBindings.findChildViewById(included, R.id.error_image) != null) {
                                LinearLayout includedRoot = (LinearLayout) included;
                                missingIncludedId = R.id.error_buttons;
                                if ((LinearLayout) ViewBindings.findChildViewById(included, R.id.error_buttons) != null) {
                                    missingIncludedId = R.id.btn_view_log;
                                    if ((Button) ViewBindings.findChildViewById(included, R.id.btn_view_log) != null) {
                                        missingIncludedId = R.id.btn_retry;
                                        if ((Button) ViewBindings.findChildViewById(included, R.id.btn_retry) != null) {
                                            missingIncludedId = R.id.text_error_title;
                                            if ((TextView) ViewBindings.findChildViewById(included, R.id.text_error_title) != null) {
                                                missingIncludedId = R.id.text_info;
                                                if ((TextView) ViewBindings.findChildViewById(included, R.id.text_info) != null) {
                                                    // The cast throws ClassCastException if the layout's
                                                    // root is not a CoordinatorLayout.
                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) root;
                                                    missingId = R.id.linear_progress;
                                                    LinearProgressIndicator indicator = (LinearProgressIndicator) ViewBindings.findChildViewById(root,
                                                            R.id.linear_progress);
                                                    if (indicator != null) {
                                                        missingId = R.id.ringtone_recycler;
                                                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.ringtone_recycler);
                                                        if (recycler != null) {
                                                            missingId = R.id.swipe_layout;
                                                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root,
                                                                    R.id.swipe_layout);
                                                            if (refreshLayout != null) {
                                                                missingId = R.id.toolbar;
                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root,
                                                                        R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    // The fields second to fifth are cast below to
                                                                    // indicator, recycler, refresh layout and toolbar,
                                                                    // so the constructor argument order must match those
                                                                    // casts.
                                                                    binding = new ViewQuintet(rootLayout, indicator, recycler,
                                                                            refreshLayout, toolbar, 4);
                                                                    setContentView(rootLayout);
                                                                    // Insets are delivered to the view with id main,
                                                                    // which must exist in the content view or
                                                                    // findViewById returns null.
                                                                    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main),
                                                                            new InsetsListener(1));
                                                                    // The category is required: loadRingtones calls
                                                                    // category.getId(). Without it the activity finishes
                                                                    // and returns before any list or listener is set up,
                                                                    // so no request is ever sent.
                                                                    category = getIntent().getParcelableExtra("category");
                                                                    if (category == null) {
                                                                        finish();
                                                                        return;
                                                                    }
                                                                    // Making the toolbar the action bar is what lets the
                                                                    // up arrow appear and route its clicks to
                                                                    // onOptionsItemSelected as android.R.id.home.
                                                                    setSupportActionBar((MaterialToolbar) binding.fifth);
                                                                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                                    getSupportActionBar().setHomeButtonEnabled(true);
                                                                    // The activity title is blanked and the category
                                                                    // name is written directly on the toolbar instead.
                                                                    setTitle("");
                                                                    ((MaterialToolbar) binding.fifth).setTitle(category.getName());
                                                                    progressIndicator = (LinearProgressIndicator) binding.second;
                                                                    recyclerView = (RecyclerView) binding.third;
                                                                    swipeRefresh = (SwipeRefreshLayout) binding.fourth;

                                                                    // The adapter and the refresh listener each get
                                                                    // their own CategoryRingtoneCallbacks bound to this
                                                                    // activity.
                                                                    adapter = new CategoryRingtoneAdapter(this, items,
                                                                            new CategoryRingtoneCallbacks(this), 1);
                                                                    // A span count of 1 gives a single column.
                                                                    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
                                                                    recyclerView.setLayoutManager(layoutManager);
                                                                    // Tells RecyclerView that adapter changes do not
                                                                    // alter its own size, so it can skip a full layout
                                                                    // pass when items change.
                                                                    recyclerView.setHasFixedSize(true);
                                                                    recyclerView.setAdapter(adapter);
                                                                    // The scroll listener is given this activity and the
                                                                    // same layoutManager instance that the list uses.
                                                                    recyclerView.j(new InfiniteScrollListener(this, layoutManager, 0));
                                                                    swipeRefresh.setOnRefreshListener(new CategoryRingtoneCallbacks(this));
                                                                    // The refresh spinner is shown by hand because the
                                                                    // initial load started on the next line does not
                                                                    // come from a swipe.
                                                                    swipeRefresh.setRefreshing(true);
                                                                    loadRingtones();
                                                                    EdgeToEdgeHelper.apply(this, recyclerView);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    break lookup;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a child of the included error layout is missing; the name
                        // is resolved through the included view's resources.
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(included.getResources().getResourceName(missingIncludedId)));
                    }
                }
            }
        }
        // Reached when a direct view of the root is missing, either by falling through the ifs or
        // through break lookup.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the screen with a slide-in-from-left, slide-out-to-right transition; super
        // still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts one network request for the category's current page. For example, with category id 7
     * and page 1 the call is getRingtonesByCategory("getRingtonesByCategory", 7, 1), and its
     * response goes to a NetworkUtils wrapping a MultiDelegate that holds this activity.
     */
    public final void loadRingtones() {
        // A call made while a request is in flight is dropped, not queued.
        if (loading) return;
        loading = true;
        int id = category.getId();
        int currentPage = page;
        MultiDelegate callback = new MultiDelegate(4, this);
        RetrofitClient.getApiService().getRingtonesByCategory("getRingtonesByCategory", id, currentPage)
                .enqueue(new NetworkUtils(8, callback));
    }
}
