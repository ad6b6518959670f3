/*
 * Base for the Robolectric tests. Before each test it points the app at one shared ApiServer and
 * clears the static state the app keeps. Tests therefore do not see each other's singletons, SDK
 * setup or night mode. The helpers drive the UI: waitFor runs the main looper until a condition
 * holds, drag sends a swipe, nextStarted pops started intents, and screenText turns visible views
 * into lines that tests compare.
 */
package com.ellelio.bhaktiringtones;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** Runs the app against the API server replacement started on a free port of this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so every test in the run reuses the server started by the first one.
     */
    protected static ApiServer server;

    @Before
    public void pointAtServer() {
        // Port 0 lets the system choose a free port.
        if (server == null) server = ApiServer.start(0);
        // Set before every test because a test may point api.base.url elsewhere.
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("media.base.url", server.mediaBaseUrl());
        // Clears the app's static singletons so that each test builds them anew.
        app.ads.nativead.MobileAdsManager.instance = null;
        app.ads.nativead.FullscreenAdHolder.instance = null;
        app.ads.nativead.RetryScheduler.instance = null;
        app.ads.nativead.CallbackDispatcher.instance = null;
        app.update.UpdateChecker.manager = null;
        com.revenuecat.purchases.Purchases.resetForTesting();
        com.onesignal.OneSignal.resetForTesting();
        // Restores the default night mode, since it is process-wide state.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        app.shared.AppUtils.colorCallbacksRegistered = false;
    }

    /** Lets the main looper and the network threads run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Allows fifteen seconds per wait.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs every task queued on the main looper before the condition is checked, so
            // callbacks posted there take effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The pause lets background threads make progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A finger dragged down the middle of the view, from and to fractions of its height. */
    public static void drag(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        // With a height of 1000 px, from 0.05 and to 0.9 give y0 = 50 and y1 = 900.
        float x = view.getWidth() / 2f, y0 = view.getHeight() * from, y1 = view.getHeight() * to;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        // Sends ten moves 10 ms apart, each 85 px further in that example, and then the lift at
        // 110 ms.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y1, 0));
    }

    public static Intent nextStarted() {
        // Each call removes the intent it returns, so looping until null drains older starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The visible text of a view tree, one line a text view. */
    public static String screenText(View view) {
        // Views that are hidden or have no visible area on screen add nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return "";
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty text adds no line.
            return text == null || text.length() == 0 ? "" : text + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            // Walks depth-first in child order, so the lines follow layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(screenText(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    public static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }
}
