/*
 * Checks the settings screen: its header and expandable cards, the stored theme and dynamic-colour
 * choices, the notification switch with its runtime permission, clearing the cache, the privacy
 * policy card and the link cards. Every setting is read from or written to the "app_preferences"
 * shared preferences, so tests seed values there before opening the screen and assert on them
 * after a click. The controller is kept in a field because some choices recreate the activity, and
 * controller.get() then returns the new instance. Cards expand with a 300 ms height animation, so
 * clicks go through a helper that advances the main looper past it.
 */
package com.ellelio.bhaktiringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.ellelio.bhaktiringtones.Activity.SettingsActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.onesignal.OneSignal;

public class SettingsActivityTest extends AppTest {
    /**
     * Mode 0 is MODE_PRIVATE. The name must match the file the activity reads and writes.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0);
    private ActivityController<SettingsActivity> controller;

    private SettingsActivity open() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        return controller.get();
    }

    /** Clicks a card or button and lets its 300 ms height animation run out. */
    private static void click(SettingsActivity activity, int id) {
        activity.findViewById(id).performClick();
        // 400 ms is more than the 300 ms animation, so heights and visibilities have settled when
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void opensWithVersionTitleDetailsCardAndUpCloses() {
        SettingsActivity activity = open();
        String screen = screenText(activity);
        assertTrue(screen, screen.startsWith("Settings\n1.3.1 Version 1.3.1\nTheme\n"));
        assertEquals(View.GONE, activity.findViewById(R.id.setting_card6).getVisibility());

        View details = activity.findViewById(R.id.contentLayout);
        // The first click expands the details (height above zero), and a second click collapses
        // them to GONE.
        click(activity, R.id.setting_card1);
        assertTrue(details.getHeight() > 0);
        assertTrue(screenText(activity).contains("Ringtones and wallpapers for every day."));
        click(activity, R.id.setting_card1);
        assertEquals(View.GONE, details.getVisibility());

        Toolbar toolbar = activity.binding.toolbar;
        // The toolbar's up arrow is its only ImageButton child. Clicking it finishes the activity
        // with the slide-out transition pair.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.anim_slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void storedThemeIsCheckedAndNewChoiceIsStoredAndApplied() {
        // Stored values are 0 light, 1 dark and 2 system. Seeding 1 must pre-check the dark
        // button.
        prefs.edit().putInt("themeMode", 1).commit();
        SettingsActivity activity = open();
        assertEquals(R.id.theme_dark_btn, activity.binding.themeGroup.getCheckedButtonId());
        click(activity, R.id.setting_card3);
        assertTrue(screenText(activity).contains("Light\nDark\nSystem\n"));

        click(activity, R.id.theme_system_btn);
        assertEquals(2, prefs.getInt("themeMode", -1));
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
        click(activity, R.id.theme_dark_btn);
        assertEquals(1, prefs.getInt("themeMode", -1));
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
        // Switching to system and back to dark keeps the same activity instance.
        assertSame(activity, controller.get());

        click(activity, R.id.theme_light_btn);
        assertEquals(0, prefs.getInt("themeMode", -1));
        assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode());
        // Choosing light replaces the activity. The new instance must show light as checked.
        assertNotSame(activity, controller.get());
        assertEquals(R.id.theme_light_btn, controller.get().binding.themeGroup.getCheckedButtonId());
    }

    @Test
    public void dynamicColourSwitchStoresFlagAndRecreates() {
        SettingsActivity activity = open();
        assertEquals(View.VISIBLE, activity.binding.settingCard4.getVisibility());
        assertFalse(activity.binding.dynamicColorSwitch.isChecked());
        activity.binding.dynamicColorSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("dynamicColor", false));
        // Toggling dynamic colour stores the flag and recreates the screen, and the new instance
        // reads the switch as on.
        assertNotSame(activity, controller.get());
        assertTrue(controller.get().binding.dynamicColorSwitch.isChecked());
    }

    @Test
    public void notificationSwitchAsksPermissionThenOptsInAndOut() {
        OneSignal.getInstance().initWithContext(RuntimeEnvironment.getApplication(), "app");
        // Opting out before the screen opens makes the switch start unchecked.
        OneSignal.getInstance().getUser().getPushSubscription().optOut();
        SettingsActivity activity = open();
        assertTrue(screenText(activity).contains("Notifications"));
        android.widget.Switch toggle = activity.binding.notificationSwitch;
        assertFalse(toggle.isChecked());

        toggle.performClick();
        // Without POST_NOTIFICATIONS, the click only requests the permission. The switch stays off
        // and no preference is written.
        assertFalse(toggle.isChecked());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(prefs.contains("notification"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once the permission is granted, each click flips both the push subscription's opt-in and
        // the stored flag together.
        toggle.performClick();
        assertTrue(OneSignal.getInstance().getUser().getPushSubscription().getOptedIn());
        assertTrue(prefs.getBoolean("notification", false));
        toggle.performClick();
        assertFalse(OneSignal.getInstance().getUser().getPushSubscription().getOptedIn());
        assertFalse(prefs.getBoolean("notification", true));
    }

    @Test
    public void clearCacheEmptiesCacheThenToasts() throws Exception {
        SettingsActivity activity = open();
        File file = new File(activity.getCacheDir(), "images/cover.jpg");
        // Both calls must return true, so the nested directory is newly created inside the cache.
        assertTrue(file.getParentFile().mkdirs() && file.createNewFile());
        click(activity, R.id.setting_card2);
        waitFor(() -> "Cache cleared".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(file.getParentFile().exists());
        // Clearing removes the nested directory as well as the file, leaving the cache directory
        // empty.
        assertEquals(0, activity.getCacheDir().list().length);
    }

    @Test
    public void privacyCardOpensStoredLinkOrBuiltInPolicy() {
        // With privacyPolicyOpen "0" and a link stored, the card opens the link in a viewer and
        // shows no dialog.
        prefs.edit().putString("privacyPolicyOpen", "0").putString("privacyPolicyLink", "https://policy.example/p")
                .putString("supportEmail", "help@mail.example").commit();
        SettingsActivity activity = open();
        click(activity, R.id.setting_card7);
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://policy.example/p", link.getDataString());
        assertNull(ShadowDialog.getLatestDialog());

        // The other cases, "1" with a link and "0" with an empty link, both show the built-in
        // policy dialog, which includes the app name and the stored support email.
        for (String[] values : new String[][] {{"1", "https://policy.example/p"}, {"0", ""}}) {
            prefs.edit().putString("privacyPolicyOpen", values[0]).putString("privacyPolicyLink", values[1]).commit();
            click(activity, R.id.setting_card7);
            assertNull(nextStarted());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            String text = screenText(dialog.getWindow().getDecorView());
            assertTrue(text, text.startsWith("Privacy Policy\n\nThis Privacy Policy explains how "
                    + activity.getString(R.string.home_app_name_header) + " collects"));
            assertTrue(text, text.contains("contact us at: help@mail.example"));
            dialog.dismiss();
        }
    }

    @Test
    public void linkCardsOpenStoredLinks() {
        prefs.edit().putString("instagram", "https://insta.example/a").putString("website", "https://site.example")
                .putString("twitter", "https://x.example/a").putString("supportEmail", "help@mail.example")
                .putString("moreAppLink", "https://store.example/dev").commit();
        SettingsActivity activity = open();
        // The Contact card is expanded first so that its buttons are on screen.
        click(activity, R.id.setting_card10);
        assertTrue(screenText(activity).contains("Contact\nInstagram\nTwitter\nWebsite\n"));

        String pkg = activity.getPackageName();
        // The ids and urls arrays are parallel. Card5 opens the stored more-apps link, and card8
        // opens a market URI built from the package name.
        int[] ids = {R.id.action_button_instagram, R.id.action_button_website, R.id.action_button_twitter, R.id.setting_card5, R.id.setting_card8};
        String[] urls = {"https://insta.example/a", "https://site.example", "https://x.example/a", "https://store.example/dev", "market://details?id=" + pkg};
        for (int i = 0; i < ids.length; i++) {
            click(activity, ids[i]);
            Intent intent = nextStarted();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }

        click(activity, R.id.action_button_contact);
        Intent mail = nextStarted();
        // The mailto address has its at-sign percent-encoded as %40.
        assertEquals("mailto:help%40mail.example", mail.getDataString());
        assertEquals("Contact", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(activity, R.id.setting_card9);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share action wraps a text intent in a chooser. The text ends with this package's
        // store page.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Check out this awesome app! https://play.google.com/store/apps/details?id=" + pkg,
                share.getStringExtra(Intent.EXTRA_TEXT));

        prefs.edit().remove("instagram").commit();
        // With the Instagram link removed, no intent is started and a toast reports the missing
        // link.
        click(activity, R.id.action_button_instagram);
        assertNull(nextStarted());
        assertEquals("Link not available", ShadowToast.getTextOfLatestToast());
    }
}
