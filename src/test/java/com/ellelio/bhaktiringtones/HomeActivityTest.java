/*
 * Drives the home screen through Robolectric against the API server. Covered are the toolbar and
 * chip bar, the five pager pages, the disclaimer and its permission request, and routing by
 * notification text. Also covered are the in-app update flow, the menu, and the Pro sheet with its
 * purchase and restore paths. Each test builds a fresh HomeActivity, and the update state set for
 * a test is reset afterwards so it cannot leak into the next. Purchases and OneSignal start
 * unconfigured from AppTest, so tests that need them configure them first.
 */
package com.ellelio.bhaktiringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.ellelio.bhaktiringtones.Activity.SettingsActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.onesignal.OneSignal;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The home screen (toolbar, chip bar and pages, disclaimer, menu, notification click, update check) and its Pro sheet. */
public class HomeActivityTest extends AppTest {
    /**
     * Extra name under which a permission request intent lists its permissions, and under which
     * the result returns them.
     */
    private static final String PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    @After
    public void noUpdate() {
        // Resets the update state so that a later test does not start with an update pending.
        N3.i_2.setUpdateForTesting(1, null);
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
    }

    private static ViewPager pager(HomeActivity activity) {
        return activity.findViewById(R.id.view_pager);
    }

    private static int chip(HomeActivity activity) {
        return ((ChipNavigationBar) activity.findViewById(R.id.chip_navigation)).getSelectedItemId();
    }

    private static Menu menu(HomeActivity activity) {
        return ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * Waits for the expected text before reading, since dialog content can arrive after the dialog
     * is shown.
     */
    private static String shownText(Dialog dialog, String expected) {
        View view = dialog.getWindow().getDecorView();
        waitFor(() -> screenText(view).contains(expected));
        return screenText(view);
    }

    @Test
    public void homeShowsToolbarAndFivePagesAndChipAndPageFollowEachOther() {
        HomeActivity activity = home();
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Bhakti Ringtones", toolbar.getTitle().toString());
        waitFor(() -> toolbar.getNavigationIcon() != null);
        // The navigation icon is scaled to 22 dp; at density 1.5 that is 33 px.
        int size = Math.round(22 * activity.getResources().getDisplayMetrics().density);
        assertEquals(size, ((BitmapDrawable) toolbar.getNavigationIcon()).getBitmap().getWidth());

        ViewPager pager = pager(activity);
        assertEquals(5, pager.getAdapter().getCount());
        // Five child views mean every page is created at once, not only the neighbours of the
        // current one.
        assertEquals(5, pager.getChildCount());
        // The home screen opens on the middle page, index 2, with the categories chip selected.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.nav_categories_c, chip(activity));
        assertTrue(screenText(activity.findViewById(R.id.chip_navigation)).contains("Random"));
        waitFor(() -> screenText(pager).contains("Sets: "));

        activity.findViewById(R.id.nav_wallpapers_c).performClick();
        assertEquals(0, pager.getCurrentItem());
        // The wallpapers page's tab row always begins with "All".
        waitFor(() -> screenText(pager).startsWith("All\n"));
        activity.findViewById(R.id.favorites_c).performClick();
        assertEquals(4, pager.getCurrentItem());
        waitFor(() -> screenText(pager).contains("Hanuman"));
        // Moving the pager moves the chip too: page 3 selects ringtones and page 1 selects
        // popular.
        pager.setCurrentItem(3);
        assertEquals(R.id.nav_ringtones_c, chip(activity));
        assertTrue(screenText(activity.findViewById(R.id.chip_navigation)).contains("Latest"));
        pager.setCurrentItem(1);
        assertEquals(R.id.nav_popular_c, chip(activity));
    }

    @Test
    public void disclaimerShowsOnceAndContinueAsksForMissingPermissions() {
        HomeActivity activity = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shownText(dialog, "Disclaimer").contains("Continue"));
        // Back does not dismiss the disclaimer.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The request made at start is refused; Continue then asks again for what is still missing.
        Intent first = nextStarted();
        // A result of -1, the denied value, for the notification permission must produce the
        // explanation toast.
        shadowOf(activity).receiveResult(first, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSIONS, new String[] {"android.permission.POST_NOTIFICATIONS"})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {-1}));
        assertEquals("Notifications are off. You can turn them on in Settings.", ShadowToast.getTextOfLatestToast());
        // Continue closes the disclaimer and asks again only for what is still missing.
        dialog.findViewById(R.id.continueButton).performClick();
        assertFalse(dialog.isShowing());
        Intent ask = nextStarted();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertEquals("android.permission.POST_NOTIFICATIONS", ask.getStringArrayExtra(PERMISSIONS)[0]);

        int shown = ShadowDialog.getShownDialogs().size();
        // A second home screen shows no new dialog, so the disclaimer appears only once.
        home();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void notificationTextRoutesPages() {
        OneSignal.getInstance().initWithContext(RuntimeEnvironment.getApplication(), "app");
        Robolectric.buildActivity(HomeActivity.class).setup().destroy();
        HomeActivity activity = home();
        // "Latest" in the text selects page 3, and "WALLPAPER" matches regardless of case and
        // selects page 0.
        OneSignal.simulateNotificationClick("New tones", "The Latest bhajans");
        assertEquals(3, pager(activity).getCurrentItem());
        assertEquals(R.id.nav_ringtones_c, chip(activity));
        OneSignal.simulateNotificationClick(null, "Fresh WALLPAPER for you");
        assertEquals(0, pager(activity).getCurrentItem());
        assertEquals(R.id.nav_wallpapers_c, chip(activity));
        // Text with no known word leaves the page where it was.
        OneSignal.simulateNotificationClick("Hello", "Good morning");
        assertEquals(0, pager(activity).getCurrentItem());
    }

    private static PendingIntent updateFlow() {
        // Its intent sender is what the update check should launch.
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("update.flow"), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void availableUpdateLaunchesTheFlowAndARefusalAsksToUpdate() {
        PendingIntent flow = updateFlow();
        // With state 2 set before start, the flow launches at once with request code 124.
        N3.i_2.setUpdateForTesting(2, flow);
        HomeActivity activity = home();
        IntentSenderRequest[] request = new IntentSenderRequest[1];
        waitFor(() -> (request[0] = shadowOf(activity).getLastIntentSenderRequest()) != null);
        assertEquals(124, request[0].requestCode);
        assertEquals(flow.getIntentSender(), request[0].intentSender);

        // Declining the flow brings up the Update Required alert.
        activity.onActivityResult(124, Activity.RESULT_CANCELED, null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shownText(alert, "Update Required").contains("Update Now"));
        alert.onBackPressed();
        // Back cannot close the alert.
        assertTrue(alert.isShowing());
        while (nextStarted() != null) { }
        // Update Now opens the market page for this package and finishes the screen.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted().getData().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeCheckRelaunchesOnlyAnUpdateInProgress() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        // Resuming without an update starts nothing, and state 2 also starts nothing on resume;
        // only state 3 relaunches the flow.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getLastIntentSenderRequest());
        N3.i_2.setUpdateForTesting(2, updateFlow());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getLastIntentSenderRequest());
        N3.i_2.setUpdateForTesting(3, updateFlow());
        controller.pause().resume();
        waitFor(() -> shadow.getLastIntentSenderRequest() != null);
        assertEquals(124, shadow.getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void settingsItemOpensSettingsAndProItemNeedsBilling() {
        HomeActivity activity = home();
        // Without a configured Purchases, the Pro item stays hidden.
        assertFalse(menu(activity).findItem(R.id.proItem).isVisible());
        while (nextStarted() != null) { }
        menu(activity).performIdentifierAction(R.id.settingsItem, 0);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static BottomSheetDialog proSheet(HomeActivity activity) {
        assertTrue(menu(activity).findItem(R.id.proItem).isVisible());
        menu(activity).performIdentifierAction(R.id.proItem, 0);
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void proSheetShowsPlansAndPurchaseAndRestoreEndUnpaid() {
        // Configuring Purchases makes the Pro item visible.
        Purchases.configure(RuntimeEnvironment.getApplication(), "key");
        HomeActivity activity = home();
        BottomSheetDialog sheet = proSheet(activity);
        assertTrue(shownText(sheet, "$4.99/Lifetime").contains("$0.99/Monthly"));
        // The peek height equals the screen height, so the sheet opens fully expanded.
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, sheet.behavior.getPeekHeight());

        SharedPreferences prefs = activity.getSharedPreferences("app_preferences", 0);
        sheet.findViewById(R.id.lifeTimePlanBtn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // An unpaid purchase ends in the error toast and stores no flag.
        assertEquals("Purchase failed: The purchase was not completed.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("is_prime_user"));

        View card = sheet.findViewById(R.id.proInfoCardView);
        ShadowToast.reset();
        sheet.findViewById(R.id.restoreBtn).performClick();
        // The info card shows while a restore runs and hides when the restore answers.
        assertEquals(View.VISIBLE, card.getVisibility());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.GONE, card.getVisibility());
        assertEquals("No purchases to restore", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("is_prime_user"));

        sheet.findViewById(R.id.closeBtn).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void paidPurchaseStoresTheFlagAndTheFlagLeadsToTheToast() {
        Purchases.configure(RuntimeEnvironment.getApplication(), "key");
        // Makes purchases leave the Pro entitlement active.
        Purchases.setPaidForTesting(true);
        HomeActivity activity = home();
        BottomSheetDialog sheet = proSheet(activity);
        sheet.findViewById(R.id.monthlyPlanBtn).performClick();
        SharedPreferences prefs = activity.getSharedPreferences("app_preferences", 0);
        // The flag is written from the purchase callback, so the test waits for it.
        waitFor(() -> prefs.getBoolean("is_prime_user", false));
        assertEquals("You are now a Pro user", ShadowToast.getTextOfLatestToast());
        sheet.dismiss();

        int shown = ShadowDialog.getShownDialogs().size();
        // Once the user is Pro, the menu item shows a toast instead of opening another sheet.
        menu(activity).performIdentifierAction(R.id.proItem, 0);
        assertEquals("You are already a Pro user", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertSame(sheet, ShadowDialog.getLatestDialog());
    }
}
