/*
 * Robolectric tests of the wallpapers page and the single-wallpaper screen it opens. Each test
 * attaches a WallpapersFragment to a bare host activity and lets the first load finish. It then
 * drives the page through tab clicks, scrolling, pull-to-refresh and the error panel, reading the
 * fragment's loading, lastPage, items and view fields directly. The last two tests open
 * WallpaperActivity with an image URL and check saving to MediaStore, setting the wallpapers and
 * the failure toasts.
 */
package com.ellelio.bhaktiringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelio.bhaktiringtones.Wallpaper.WallpaperActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AppCompatActivity;
import wallpaper.WallpapersFragment;

public class WallpaperTest extends AppTest {
    private AppCompatActivity host;

    /** The wallpapers page attached to a host activity the way the home pager attaches it. */
    private WallpapersFragment openPage() {
        // Each call builds a fresh host and fragment and keeps the host, so a test can later check
        // that Close finishes it.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        host.setContentView(box);
        WallpapersFragment page = new WallpapersFragment();
        box.addView(host.getSupportFragmentManager().attach(page, box));
        // Waiting for a tab as well as for loading to stop also works on failure, because the All
        // tab is still shown when the server is unreachable, as the failure test's screen text
        // expects.
        waitFor(() -> !page.loading && page.tabLayout.getTabCount() > 0);
        return page;
    }

    private static List<String> urls(String base, int... numbers) {
        List<String> out = new ArrayList<>();
        // Numbers are padded to two digits: 2 gives base + "img/wall-02.png" and 12 gives base +
        // "img/wall-12.png", so base must end with a slash.
        for (int n : numbers) out.add(base + String.format("img/wall-%02d.png", n));
        return out;
    }

    private static ImageView thumbnail(RecyclerView grid, int position) {
        // getChildAt counts attached rows, so position matches the adapter position only while the
        // grid sits at the top.
        return grid.getChildAt(position).findViewById(R.id.thumbnail);
    }

    private static void pull(View swipeRefresh) {
        long t = SystemClock.uptimeMillis();
        // All three events form one gesture sharing down time t. The finger presses near the top,
        // drags 290 pixels down by t + 50 and lifts at t + 100, which the refresh layout is
        // expected to take as a pull.
        swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    @Test
    public void labelTabsAndFirstPageLoadAndATabShowsOnlyItsLabel() {
        WallpapersFragment page = openPage();
        assertEquals("All\nGanesh Ji\nShiva\nKrishna\nHanuman Ji\nDurga Maa\n", screenText(page.tabLayout));
        assertEquals(urls(server.baseUrl(), 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), page.items);
        waitFor(() -> thumbnail(page.recyclerView, 9).getDrawable() != null);
        assertEquals(10, page.recyclerView.getChildCount());

        ViewGroup strip = (ViewGroup) page.tabLayout.getChildAt(0);
        strip.getChildAt(2).performClick();
        // This is checked right after the click, so the tabs must be disabled before the request
        // returns.
        assertFalse("tabs are disabled while a page loads", strip.getChildAt(0).isEnabled());
        waitFor(() -> !page.loading);
        // Index 2 is the Shiva tab, whose list holds five images, fewer than the ten of a full
        // page.
        assertEquals(urls(server.baseUrl(), 2, 7, 12, 17, 22), page.items);
        assertEquals(5, page.recyclerView.getChildCount());
        assertTrue(strip.getChildAt(0).isEnabled());
        assertTrue(strip.getChildAt(2).findViewById(R.id.tabText).isSelected());
        assertFalse(strip.getChildAt(0).findViewById(R.id.tabText).isSelected());

        // Going back to All starts again from its first page of ten, not from the Shiva results.
        strip.getChildAt(0).performClick();
        waitFor(() -> !page.loading);
        assertEquals(10, page.items.size());
    }

    @Test
    public void scrollingPagesOnUntilTheLastPageAndPullingStartsOver() {
        WallpapersFragment page = openPage();
        RecyclerView grid = page.recyclerView;
        // Each scroll to the bottom should fetch one more page: 10 + 10 = 20, then 20 + 5 = 25,
        // and that short page of five is the last.
        for (int expected : new int[] {20, 25}) {
            grid.scrollTo(0, Integer.MAX_VALUE);
            waitFor(() -> !page.loading && page.items.size() == expected);
        }
        assertTrue(page.lastPage);
        grid.scrollTo(0, 0);
        grid.scrollTo(0, Integer.MAX_VALUE);
        // This is read without waiting: after the last page, a bottom scroll must not even start a
        // request.
        assertFalse("no request after the last page", page.loading);
        assertEquals(25, grid.getChildCount());

        grid.scrollTo(0, 0);
        // The grid is moved back to the top first, since a swipe refresh layout does not refresh
        // while its list can still scroll up.
        pull(page.swipeRefresh);
        assertTrue(page.loading);
        waitFor(() -> !page.loading);
        // A refresh resets the page to its first ten items, clears lastPage and stops the spinner.
        assertEquals(10, page.items.size());
        assertFalse(page.lastPage);
        assertFalse(page.swipeRefresh.isRefreshing());
    }

    @Test
    public void failureShowsTheErrorPanelWhoseButtonsShowTheLogRetryAndClose() {
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        WallpapersFragment page = openPage();
        View panel = page.rootView.findViewById(R.id.mainItem);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Only the All tab appears, so no other labels are shown when the server cannot be
        // reached.
        assertEquals("All\nCould not load wallpapers\nRetry\nView log\nClose\n", screenText(page.rootView));

        panel.findViewById(R.id.btnViewLog).performClick();
        // The dialog is fetched straight after the click and only then waited on, so View log must
        // create it at once even if it is shown later.
        AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
        waitFor(log::isShowing);
        assertTrue(screenText(log.getWindow().getDecorView()).contains("127.0.0.1:1"));
        log.dismiss();

        System.setProperty("api.base.url", server.baseUrl());
        // btnReset acts as Retry here and reloads using the property just restored.
        panel.findViewById(R.id.btnReset).performClick();
        waitFor(() -> !page.loading);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(10, page.recyclerView.getChildCount());

        // Failing again through a pull shows the same panel, so both reload routes lead to the
        // error panel.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        pull(page.swipeRefresh);
        waitFor(() -> !page.loading);
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.findViewById(R.id.btnClose).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void thumbnailOpensTheWallpaperScreenWhichSavesAndSetsIt() throws Exception {
        WallpapersFragment page = openPage();
        page.recyclerView.getChildAt(1).performClick();
        Intent open = nextStarted();
        assertEquals(WallpaperActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(server.baseUrl() + "img/wall-02.png", open.getStringExtra(WallpaperActivity.EXTRA_IMAGE_URL));

        WallpaperActivity screen = Robolectric.buildActivity(WallpaperActivity.class, open).setup().get();
        waitFor(() -> ((ImageView) screen.findViewById(R.id.wallpaper_image)).getDrawable() != null);
        assertEquals("Save\nSet wallpaper\n", screenText(screen));

        screen.findViewById(R.id.btn_download).performClick();
        // This is asserted before waiting, so the bar is shown within the click and hidden once
        // the save ends.
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
        try (Cursor row = screen.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Exactly one row is expected, which relies on MediaStore being empty when the test
            // starts.
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertTrue(row.getString(row.getColumnIndexOrThrow("_display_name")).endsWith(".jpg"));
            assertEquals("image/jpeg", row.getString(row.getColumnIndexOrThrow("mime_type")));
            assertEquals("Pictures/" + screen.getString(R.string.app_name), row.getString(row.getColumnIndexOrThrow("relative_path")));
            long id = row.getLong(row.getColumnIndexOrThrow("_id"));
            try (InputStream in = screen.getContentResolver().openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))) {
                byte[] jpeg = in.readAllBytes();
                // The signed bytes -1 and -40 are 0xFF 0xD8, the JPEG start-of-image marker. The
                // source URL ends in .png, so the image is stored re-encoded as JPEG.
                assertEquals("JPEG start", "[-1, -40]", Arrays.toString(Arrays.copyOf(jpeg, 2)));
            }
        }

        screen.findViewById(R.id.btn_set_wallpaper).performClick();
        waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        WallpaperManager wallpapers = WallpaperManager.getInstance(screen);
        // Both the home screen and the lock screen must receive the bitmap.
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        screen.findViewById(R.id.btn_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedImageLoadToastsAndHidesTheProgressBar() {
        Intent open = new Intent().putExtra(WallpaperActivity.EXTRA_IMAGE_URL, server.baseUrl() + "img/missing.png");
        WallpaperActivity screen = Robolectric.buildActivity(WallpaperActivity.class, open).setup().get();
        screen.findViewById(R.id.btn_download).performClick();
        waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals("Failed to save wallpaper", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btn_set_wallpaper).performClick();
        // The bar shows again on each tap, even after an earlier failure.
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals("Failed to set wallpaper", ShadowToast.getTextOfLatestToast());
    }
}
