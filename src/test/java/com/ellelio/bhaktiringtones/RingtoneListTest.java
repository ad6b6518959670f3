/*
 * Drives the home screen's ringtone list pages against the shared test server and checks paging,
 * pull-to-refresh, the error panel with its retry and close buttons, and opening a card. The
 * static helpers build a HomeActivity, bring a page on screen through its ViewPager, and wait for
 * the first ten rows before a test scrolls or drags. The tests read the fragment's own fields
 * (ringtones, isLoading, pageNumber, swipeRefreshLayout) rather than only the views, because they
 * need to see loading in progress as well as its end.
 */
package com.ellelio.bhaktiringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;
import com.ellelio.bhaktiringtones.Api.Ring.Ringtone;

import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.listeners.HomePagerAdapter;
import ringtones.RingtoneListFragment;

public class RingtoneListTest extends AppTest {
    /** Home page 1 popular, 2 random, 3 latest, 4 categories; the page is brought on screen. */
    static Object page(HomeActivity home, int n) {
        // Setting the current item first lets the pager create and attach the fragment before it
        // is read from the adapter's list at the same index.
        ViewPager pager = home.findViewById(R.id.view_pager);
        pager.setCurrentItem(n);
        return ((HomePagerAdapter) pager.getAdapter()).fragments.get(n);
    }

    static RingtoneListFragment loaded(int n) {
        RingtoneListFragment list = (RingtoneListFragment) page(Robolectric.buildActivity(HomeActivity.class).setup().get(), n);
        // The first server page holds ten rows, so the wait ends only when that page has been
        // applied and the refresh spinner has stopped.
        waitFor(() -> list.ringtones.size() == 10 && !list.swipeRefreshLayout.isRefreshing());
        return list;
    }

    /**
     * Each drag runs from 90% to 10% of the height, which scrolls the content down. The loop stops
     * at the current bottom, even if reaching it starts a load of more rows.
     */
    static void scrollToEnd(RecyclerView list) {
        while (list.canScrollVertically(1)) drag(list, 0.9f, 0.1f);
    }

    static Ringtone at(RingtoneListFragment list, int i) {
        return (Ringtone) list.ringtones.get(i);
    }

    @Test
    public void popularPagesThroughTheServerInItsOrderUntilAnEmptyPage() {
        RingtoneListFragment popular = loaded(1);
        assertTrue(screenText(popular.rootView).startsWith("Sankat Mochan\nSets: 1.4K\nBholenath Bhajan\nSets: 1.4K\n"));
        assertNotNull(((ImageView) popular.recyclerView.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable());
        // Each pass scrolls to the bottom and waits for one more page: 10 rows become 20, then 30.
        for (int size = 20; size <= 30; size += 10) {
            int expected = size;
            scrollToEnd(popular.recyclerView);
            waitFor(() -> popular.ringtones.size() == expected && !popular.isLoading);
        }
        scrollToEnd(popular.recyclerView);
        // A fourth request starts but gets an empty page, so the list stays at 30 rows. pageNumber
        // holds the next page to ask for: after pages 1, 2 and 3 it is 4, and the empty reply does
        // not advance it.
        assertTrue(popular.isLoading);
        waitFor(() -> !popular.isLoading);
        assertEquals(30, popular.ringtones.size());
        assertEquals(30, popular.recyclerView.getChildCount());
        assertEquals(4, popular.pageNumber);
        HashSet<Integer> ids = new HashSet<>();
        for (int i = 0; i < 30; i++) {
            ids.add(at(popular, i).getId());
            // Across page boundaries the set counts must never rise, and the id set must reach 30,
            // so no row is repeated.
            if (i > 0) assertTrue(at(popular, i - 1).getSets() >= at(popular, i).getSets());
        }
        assertEquals(30, ids.size());

        RingtoneListFragment latest = (RingtoneListFragment) page((HomeActivity) popular.requireActivity(), 3);
        waitFor(() -> latest.ringtones.size() == 10);
        assertEquals("Ganesh Vandana", at(latest, 0).getName());
    }

    @Test
    public void pullToRefreshStartsAgainAtPageOne() {
        RingtoneListFragment popular = loaded(1);
        scrollToEnd(popular.recyclerView);
        while (popular.recyclerView.canScrollVertically(-1)) drag(popular.recyclerView, 0.1f, 0.9f);
        assertTrue(popular.isLoading);
        drag(popular.swipeRefreshLayout, 0.05f, 0.9f);
        waitFor(() -> !popular.isLoading);
        assertEquals(20, popular.ringtones.size());
        drag(popular.swipeRefreshLayout, 0.05f, 0.9f);
        assertTrue(popular.swipeRefreshLayout.isRefreshing());
        // While the refresh runs, the list is already empty. It then refills with page 1 only, so
        // pageNumber goes back to 2.
        assertEquals(0, popular.recyclerView.getChildCount());
        waitFor(() -> !popular.swipeRefreshLayout.isRefreshing());
        assertEquals(10, popular.ringtones.size());
        assertEquals(2, popular.pageNumber);
        assertEquals("Sankat Mochan", at(popular, 0).getName());
    }

    @Test
    public void failedAndUnreachableRequestsShowTheErrorPanelAndRetryLoads() {
        // Nothing listens on port 1 of the loopback address, so the first load fails to connect
        // and the panel shows a network error.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RingtoneListFragment popular = (RingtoneListFragment) page(home, 1);
        View panel = popular.rootView.findViewById(R.id.error_layout);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, popular.swipeRefreshLayout.getVisibility());
        assertTrue(logText(panel).contains("Network error: Failed to connect"));

        System.setProperty("api.base.url", server.baseUrl() + "gone/");
        // Retry hides the panel at once, before the request to the missing path returns its 404.
        panel.findViewById(R.id.btn_retry).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("Response error + Server error: 404", logText(panel).split("\n")[1]);

        System.setProperty("api.base.url", server.baseUrl());
        panel.findViewById(R.id.btn_retry).performClick();
        waitFor(() -> popular.ringtones.size() == 10 && !popular.isLoading);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, popular.swipeRefreshLayout.getVisibility());
        assertTrue(screenText(popular.rootView).startsWith("Sankat Mochan\n"));

        panel.findViewById(R.id.btn_close_error).performClick();
        assertTrue(home.isFinishing());
    }

    /**
     * The log dialog is opened, read and dismissed, so that the next call finds a fresh dialog as
     * the latest one.
     */
    static String logText(View panel) {
        panel.findViewById(R.id.btn_view_log).performClick();
        // The dialog is shown only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
        String text = screenText(log.getWindow().getDecorView());
        log.dismiss();
        return text;
    }

    @Test
    public void tappingACardOpensTheRingtoneOnlyWhileOnline() {
        RingtoneListFragment popular = loaded(1);
        // Earlier started intents are drained first, so the next one read comes from the card
        // click.
        while (nextStarted() != null) { }
        popular.recyclerView.getChildAt(1).performClick();
        Intent open = nextStarted();
        assertEquals(RingtoneSaveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Bholenath Bhajan", ((Ringtone) open.getParcelableExtra("ringtone")).getName());

        // With no active network, the click must start nothing.
        shadowOf(popular.requireActivity().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        popular.recyclerView.getChildAt(1).performClick();
        assertNull(nextStarted());
    }
}
