/*
 * Checks the category grid on the home screen and the per-category ringtone screen against the API
 * server. Covered are layout, pull-to-refresh, paging, opening items, closing, and the error panel
 * with retry. Shared helpers build the screens and wait until their first load has settled, so
 * each test starts from loaded data.
 */
package com.ellelio.bhaktiringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelio.bhaktiringtones.Activity.CategoryRingtonesActivity;
import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;
import com.ellelio.bhaktiringtones.Api.Ring.Category;
import com.ellelio.bhaktiringtones.Api.Ring.Ringtone;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ringtones.CategoryListFragment;

public class CategoryTest extends AppTest {
    static CategoryListFragment categories() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Takes the category page from the home pager.
        CategoryListFragment page = (CategoryListFragment) RingtoneListTest.page(home, 4);
        // Four categories loaded with the spinner stopped means the first load is complete.
        waitFor(() -> page.items.size() == 4 && !page.swipeRefresh.isRefreshing());
        return page;
    }

    static CategoryRingtonesActivity open(Intent intent) {
        CategoryRingtonesActivity screen = Robolectric.buildActivity(CategoryRingtonesActivity.class, intent).setup().get();
        // Returns only after the first request has finished, whether it succeeded or not.
        waitFor(() -> !screen.loading);
        return screen;
    }

    /**
     * Category 1, named Ganesh, is the extra the screen needs in order to open.
     */
    static Intent ganesh() {
        return new Intent(RuntimeEnvironment.getApplication(), CategoryRingtonesActivity.class)
                .putExtra("category", new Category(1, "Ganesh", null));
    }

    @Test
    public void categoriesShowInATwoColumnGridAndPullToRefreshReloadsThem() {
        CategoryListFragment page = categories();
        RecyclerView grid = page.recyclerView;
        assertEquals("Ganesh\nShiva\nKrishna\nHanuman\n", screenText(grid));
        // The first two cells share a top and the second sits further right, which shows two
        // columns; the third cell starts a lower row.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        assertTrue(grid.getChildAt(1).getLeft() > grid.getChildAt(0).getLeft());
        assertTrue(grid.getChildAt(2).getTop() > grid.getChildAt(0).getTop());
        // The thumbnail must have loaded a drawable.
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.thumbnail)).getDrawable());

        drag(page.swipeRefresh, 0.05f, 0.9f);
        assertTrue(page.swipeRefresh.isRefreshing());
        // The grid is emptied at once, before the reload answers.
        assertEquals(0, grid.getChildCount());
        waitFor(() -> !page.swipeRefresh.isRefreshing());
        assertEquals("Ganesh\nShiva\nKrishna\nHanuman\n", screenText(grid));
    }

    @Test
    public void aCategoryOpensWithItsNameAndPagesOnlyItsRingtones() {
        CategoryListFragment page = categories();
        // Drains intents started earlier so that the next one read belongs to this click.
        while (nextStarted() != null) { }
        page.recyclerView.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(CategoryRingtonesActivity.class.getName(), intent.getComponent().getClassName());
        // With no active network a click opens nothing, as the empty queue after the second click
        // shows.
        shadowOf(page.requireActivity().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        page.recyclerView.getChildAt(1).performClick();
        assertNull(nextStarted());

        CategoryRingtonesActivity screen = open(intent);
        assertEquals("Ganesh", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        // The first page holds ten ringtones.
        assertEquals(10, screen.items.size());
        assertTrue(screenText(screen).startsWith("Ganesh\nGanesh Vandana\nSets: 1.1K\n"));
        // Keeps scrolling until the screen reports no more pages and no load running.
        waitFor(() -> {
            RingtoneListTest.scrollToEnd(screen.recyclerView);
            return screen.finished && !screen.loading;
        });
        HashSet<Integer> ids = new HashSet<>();
        for (Object ringtone : screen.items) ids.add(((Ringtone) ringtone).getId());
        // Two pages give 12 distinct ringtones, ids 101 to 112, with no duplicates from paging.
        assertEquals(12, screen.items.size());
        assertEquals(12, ids.size());
        for (int id = 101; id <= 112; id++) assertTrue(ids.contains(id));
        // The page counter names the next page to ask for, so it is 3 after two pages.
        assertEquals(3, screen.page);
    }

    @Test
    public void categoryScreenRefreshesOpensARingtoneAndClosesOnUp() {
        CategoryRingtonesActivity screen = open(ganesh());
        RingtoneListTest.scrollToEnd(screen.recyclerView);
        while (screen.recyclerView.canScrollVertically(-1)) drag(screen.recyclerView, 0.1f, 0.9f);
        // Scrolling to the end started the next page, which is still loading when the swipe comes.
        assertTrue(screen.loading);
        drag(screen.swipeRefresh, 0.05f, 0.9f);
        // The swipe made during a load changes nothing, and all 12 items remain.
        waitFor(() -> !screen.loading);
        assertEquals(12, screen.items.size());
        drag(screen.swipeRefresh, 0.05f, 0.9f);
        // A swipe while idle empties the grid at once and reloads only the first page, leaving the
        // counter at 2.
        assertEquals(0, screen.recyclerView.getChildCount());
        waitFor(() -> !screen.swipeRefresh.isRefreshing());
        assertEquals(10, screen.items.size());
        assertEquals(2, screen.page);

        while (nextStarted() != null) { }
        // Tapping a ringtone opens the save screen with that ringtone as a parcel extra.
        screen.recyclerView.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(RingtoneSaveActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Ganesh Vandana", ((Ringtone) open.getParcelableExtra("ringtone")).getName());

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        ArrayList<View> up = new ArrayList<>();
        // The up button is found by its content description.
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        assertTrue(screen.isFinishing());
        // Closing plays the slide-in-left animation.
        assertEquals(R.anim.slide_in_left, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void withoutACategoryTheScreenFinishes() {
        CategoryRingtonesActivity screen = Robolectric.buildActivity(CategoryRingtonesActivity.class).setup().get();
        // With no category extra, the screen finishes before creating an adapter.
        assertTrue(screen.isFinishing());
        assertNull(screen.adapter);
    }

    @Test
    public void failuresShowTheErrorPanelAndRetryLoads() {
        // Nothing listens on port 1, so every request fails to connect.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CategoryListFragment page = (CategoryListFragment) RingtoneListTest.page(home, 4);
        View panel = page.rootView.findViewById(R.id.error_layout);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        // The error panel replaces the list, which stays invisible.
        assertEquals(View.INVISIBLE, page.swipeRefresh.getVisibility());
        // Matches the "Network error: " text that NetworkUtils.onFailure builds from the exception
        // message.
        assertTrue(RingtoneListTest.logText(panel).contains("Network error: Failed to connect"));

        CategoryRingtonesActivity screen = open(ganesh());
        View screenPanel = screen.findViewById(R.id.error_layout);
        waitFor(() -> screenPanel.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, screen.swipeRefresh.getVisibility());
        assertTrue(RingtoneListTest.logText(screenPanel).contains("Network error: Failed to connect"));

        // Points back at the server so that the retries succeed.
        System.setProperty("api.base.url", server.baseUrl());
        panel.findViewById(R.id.btn_retry).performClick();
        screenPanel.findViewById(R.id.btn_retry).performClick();
        // Retry reloads both screens, hides the panels and shows the data.
        waitFor(() -> page.items.size() == 4 && screen.items.size() == 10 && !page.loading && !screen.loading);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, screenPanel.getVisibility());
        assertTrue(screenText(screen).contains("Ganesh Vandana"));

        // Each panel's close button finishes its own activity: first the category screen, then the
        // home screen.
        screenPanel.findViewById(R.id.btn_close_error).performClick();
        assertTrue(screen.isFinishing());
        panel.findViewById(R.id.btn_close_error).performClick();
        assertTrue(home.isFinishing());
    }
}
