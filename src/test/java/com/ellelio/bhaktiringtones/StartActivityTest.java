/*
 * Robolectric tests of StartActivity, the app's launcher. A normal start saves settings, sets up
 * ads, purchases and push, and then finishes into HomeActivity. A failed start swaps the splash
 * for a no-connection panel whose buttons show a log and retry. The server is chosen through the
 * api.base.url system property, and the tests use AppTest's server, waitFor and nextStarted
 * helpers.
 */
package com.ellelio.bhaktiringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.ellelio.bhaktiringtones.Activity.StartActivity;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.onesignal.OneSignal;

public class StartActivityTest extends AppTest {
    @Test
    public void launcherActivityOpensWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        // asSubclass throws ClassCastException when the launch component is not an Activity, so a
        // wrong manifest entry fails here.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        assertEquals(StartActivity.class, type);
        assertNotNull(activity.findViewById(R.id.lyt_splash_root));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lottiAnimation).getVisibility());
    }

    @Test
    public void startStoresSettingsAppliesAdsConfigAndOpensHome() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Mode 0 is MODE_PRIVATE; getString throws ClassCastException on a non-string value, so
        // these checks also pin the stored type.
        SharedPreferences prefs = activity.getSharedPreferences("app_preferences", 0);
        assertEquals("0", prefs.getString("privacyPolicyOpen", null));
        assertEquals("mail@company.example", prefs.getString("supportEmail", null));
        // The settings are asserted before this wait, so they must already be saved when setup()
        // returns.
        waitFor(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("admob", app.ads.nativead.MobileAdsManager.getInstance(activity).networkName);
        assertTrue(Purchases.isConfigured());
        assertTrue(OneSignal.getInstance().isInitialized());
    }

    @Test
    public void unreachableServerShowsNoConnectionThenRetryGetsThrough() {
        // Connecting to this port fails, so start-up takes its error path.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View panel = activity.findViewById(R.id.lyt_no_connection_root);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_splash_root).getVisibility());

        panel.findViewById(R.id.btn_view_log).performClick();
        // The condition is already true; the call only places the dialog lookup after waitFor's
        // own step.
        waitFor(() -> true);
        AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(log);
        assertTrue(screenText(log.getWindow().getDecorView()).contains("Network error"));

        System.setProperty("api.base.url", server.baseUrl());
        panel.findViewById(R.id.btn_retry).performClick();
        // These are asserted before any wait, so Retry must hide the panel and show the splash
        // within the click itself.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_splash_root).getVisibility());
        waitFor(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
