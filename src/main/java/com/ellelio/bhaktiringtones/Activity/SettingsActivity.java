/*
 * Builds the settings screen: it inflates the layout, checks that each required child view exists,
 * and wraps a subset of them in a binding kept for the activity's life. It then presets the theme
 * buttons and the dynamic-color switch from the preference store and attaches click and toggle
 * listeners, each given this activity and an integer selector. The dynamic-color and notification
 * cards are hidden when the platform or push SDK reports no support. The two static helpers,
 * recursive deletion and animated expand/collapse, use no instance state. The binding is cleared
 * in onDestroy, so code running after that sees null.
 */
package com.ellelio.bhaktiringtones.Activity;

import anim.VisibilityAnimationListener;

import insets.InsetsListener;

import app.listeners.GenericClickListener;
import app.listeners.HeightAnimatorListener;
import app.listeners.SettingsClickListener;
import app.listeners.SettingsToggleListener;
import app.listeners.ThemeModeListener;

import databinding.SettingsBinding;

import androidx.core.view.ViewCompat;


import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelio.bhaktiringtones.R;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.activity.EdgeToEdge;

import app.storage.PreferenceStore;

import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.OneSignal;

import com.google.android.material.color.DynamicColors;

import java.io.File;

public class SettingsActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onCreate after the content view is set, so it is null until then.
     */
    public PreferenceStore store;
    /**
     * Holds the views verified in onCreate; set to null in onDestroy.
     */
    public SettingsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate to set the slide-in enter animation; the slide-right pair
        // is used when leaving through the Up item.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the detached root is returned; it is
        // later cast to RelativeLayout, so the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);

        // Every required child view must exist; the first missing one is reported.
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.settings_header);
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.settings_app_bar);
        MaterialCardView settingCard1 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.setting_card1);
        MaterialCardView settingCard2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.setting_card2);
        MaterialCardView settingCard3 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.setting_card3);
        MaterialCardView settingCard4 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.setting_card4);
        MaterialCardView settingCard5 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.setting_card5);
        MaterialCardView settingCard6 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.setting_card6);
        MaterialCardView settingCard7 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.setting_card7);
        MaterialCardView settingCard8 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.setting_card8);
        MaterialCardView settingCard9 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.setting_card9);
        MaterialCardView settingCard10 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.setting_card10);
        LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.expandable_layout);
        MaterialButtonToggleGroup optionsGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view, R.id.links_group);
        MaterialButton themeDarkButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.theme_dark_btn);
        MaterialButton actionButton1 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.action_button_contact);
        MaterialButton actionButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.action_button_instagram);
        MaterialButton themeSystemButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.theme_system_btn);
        MaterialSwitch dynamicColorSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.dynamic_color_switch);
        MaterialSwitch notificationSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.notification_switch);
        MaterialButton themeLightButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.theme_light_btn);
        LinearLayout themeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.secondary_expandable_layout);
        MaterialButtonToggleGroup themeGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view, R.id.theme_group);
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        MaterialButton actionButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.action_button_twitter);
        MaterialButton actionButton4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.action_button_website);

        // Zero means nothing is missing, since generated resource IDs are never 0. Checks run in
        // lookup order, so if card3 and the toolbar are both absent, card3 is the one reported.
        int missingId = 0;
        if (headerLayout == null)
            missingId = R.id.settings_header;
        else if (appBarLayout == null)
            missingId = R.id.settings_app_bar;
        else if (settingCard1 == null)
            missingId = R.id.setting_card1;
        else if (settingCard2 == null)
            missingId = R.id.setting_card2;
        else if (settingCard3 == null)
            missingId = R.id.setting_card3;
        else if (settingCard4 == null)
            missingId = R.id.setting_card4;
        else if (settingCard5 == null)
            missingId = R.id.setting_card5;
        else if (settingCard6 == null)
            missingId = R.id.setting_card6;
        else if (settingCard7 == null)
            missingId = R.id.setting_card7;
        else if (settingCard8 == null)
            missingId = R.id.setting_card8;
        else if (settingCard9 == null)
            missingId = R.id.setting_card9;
        else if (settingCard10 == null)
            missingId = R.id.setting_card10;
        else if (optionsLayout == null)
            missingId = R.id.expandable_layout;
        else if (optionsGroup == null)
            missingId = R.id.links_group;
        else if (themeDarkButton == null)
            missingId = R.id.theme_dark_btn;
        else if (actionButton1 == null)
            missingId = R.id.action_button_contact;
        else if (actionButton2 == null)
            missingId = R.id.action_button_instagram;
        else if (themeSystemButton == null)
            missingId = R.id.theme_system_btn;
        else if (dynamicColorSwitch == null)
            missingId = R.id.dynamic_color_switch;
        else if (notificationSwitch == null)
            missingId = R.id.notification_switch;
        else if (themeLightButton == null)
            missingId = R.id.theme_light_btn;
        else if (themeLayout == null)
            missingId = R.id.secondary_expandable_layout;
        else if (themeGroup == null)
            missingId = R.id.theme_group;
        else if (toolbar == null)
            missingId = R.id.toolbar;
        else if (actionButton3 == null)
            missingId = R.id.action_button_twitter;
        else if (actionButton4 == null)
            missingId = R.id.action_button_website;

        if (missingId != 0) {
            // The qualified resource name makes the exception name the missing layout id rather
            // than a bare number.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The header, app bar, links group and the three theme buttons are verified but not passed
        // to the binding; the rest are.
        RelativeLayout root = (RelativeLayout) view;
        binding = new SettingsBinding(root, settingCard1, settingCard2, settingCard3, settingCard4,
                settingCard5, settingCard6, settingCard7, settingCard8, settingCard9,
                settingCard10, optionsLayout, actionButton1, actionButton2, dynamicColorSwitch,
                notificationSwitch, themeLayout, themeGroup, toolbar, actionButton3,
                actionButton4);
        // setContentView must come first because findViewById below searches the content view for
        // rootView.
        setContentView(root);
        EdgeToEdge.enable(this);
        View rootView = findViewById(R.id.rootView);
        InsetsListener insetsListener = new InsetsListener(4);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        // Makes the toolbar the action bar, so its menu and home events reach
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbar);
        setTitle("Settings");

        store = new PreferenceStore(this);

        // A missing key reads as 0, so a fresh install checks the light button.
        int mode = ((SharedPreferences) store.preferences).getInt("themeMode", 0);


        // Stored modes map 0 to light, 1 to dark, 2 to system; any other value leaves no theme
        // button checked.
        if (mode == 0)
            binding.themeGroup.b(R.id.theme_light_btn, true);
        else if (mode == 1)
            binding.themeGroup.b(R.id.theme_dark_btn, true);
        else if (mode == 2)
            binding.themeGroup.b(R.id.theme_system_btn, true);

        // Each card or button gets its own selector: cards 2, 5, 8, 9, 7 take 8, 9, 10, 0, 1, the
        // four action buttons take 2 to 5, card10 takes 6 and card3 takes 7, so each value 0
        // through 10 is used exactly once.
        binding.settingCard2.setOnClickListener(new SettingsClickListener(this, 8));
        binding.settingCard5.setOnClickListener(new SettingsClickListener(this, 9));
        binding.settingCard8.setOnClickListener(new SettingsClickListener(this, 10));
        binding.settingCard9.setOnClickListener(new SettingsClickListener(this, 0));
        binding.settingCard7.setOnClickListener(new SettingsClickListener(this, 1));

        binding.actionButton2.setOnClickListener(new SettingsClickListener(this, 2));
        binding.actionButton4.setOnClickListener(new SettingsClickListener(this, 3));
        binding.actionButton3.setOnClickListener(new SettingsClickListener(this, 4));
        binding.actionButton1.setOnClickListener(new SettingsClickListener(this, 5));

        binding.settingCard10.setOnClickListener(new app.listeners.SettingsClickListener(this, 6));
        // Added after the saved mode was checked above, so that initial selection is made before
        // this listener is present.
        binding.themeGroup.c.add(new ThemeModeListener(this));


        binding.settingCard3.setOnClickListener(new app.listeners.SettingsClickListener(this, 7));

        // Only the card is hidden; the switch below is still preset and given its listener.
        if (!DynamicColors.isDynamicColorAvailable()) {
            binding.settingCard4.setVisibility(View.GONE);
        }


        boolean isEnabled = ((SharedPreferences) store.preferences).getBoolean("dynamicColor", false);

        // Setting the checked state before attaching the listener keeps the initial value from
        // reaching SettingsToggleListener.
        binding.dynamicColorSwitch.setChecked(isEnabled);
        binding.dynamicColorSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, 0));

        // When OneSignal is not initialized, the notification switch is neither preset nor given a
        // listener.
        if (!OneSignal.getInstance().isInitialized()) {
            binding.settingCard6.setVisibility(View.GONE);
        } else {
            boolean granted = OneSignal.getInstance().getUser().getPushSubscription().getOptedIn();
            binding.notificationSwitch.setChecked(granted);
            binding.notificationSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
        }

        // contentLayout is not part of the binding, so it is looked up on the activity and handed
        // to the click listener.
        LinearLayout detailsLayout = findViewById(R.id.contentLayout);
        binding.settingCard1.setOnClickListener(new app.listeners.GenericClickListener(this, detailsLayout));

        TextView version = binding.settingCard1.findViewById(R.id.settingTitle);
        String currentVersion = getResources().getString(R.string.versionName);
        // The title becomes the versionName string, a space, the layout's title text, then "
        // 1.3.1"; for example "A" and "B" give "A B 1.3.1". Each onCreate inflates a fresh layout,
        // so the text does not build up across recreations.
        String fullTitle = currentVersion + " " + version.getText().toString() + " 1.3.1";
        version.setText(fullTitle);
    }

    /**
     * Recursively deletes a file or directory and all its children.
     *
     * @param fileOrDirectory File or directory to delete.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        // Directories are emptied depth-first, because File.delete does not remove a non-empty
        // directory. A plain file passed in skips the loop and is deleted directly.
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                if (child.isDirectory())
                    deleteRecursive(child);
                else
                    child.delete();
        // Runs last, after the children are gone. Return values of delete are not checked, so a
        // failed removal leaves the entry in place and the method carries on without signalling
        // it.
        fileOrDirectory.delete();
    }

    /**
     * Programmatically toggles visibility of a view with height animation.
     *
     * @param view View to animate.
     */
    public static void toggleVisibilityAnimated(final View view) {
        final int initialVisibility = view.getVisibility();
        // Any state other than VISIBLE, INVISIBLE or GONE alike, counts as hidden and is expanded.
        boolean isVisible = (initialVisibility == View.VISIBLE);
        // Measuring at most the parent's width with an unspecified height yields the view's
        // natural height even while it is gone.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.AT_MOST);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(widthSpec, heightSpec);
        final int fullHeight = view.getMeasuredHeight();
        // Collapse starts from the current laid-out height; expand runs from 0 to the measured
        // height.
        ValueAnimator animator = isVisible ?
                ValueAnimator.ofInt(view.getHeight(), 0) :
                ValueAnimator.ofInt(0, fullHeight);

        animator.addUpdateListener(new HeightAnimatorListener(0, view));
        animator.setInterpolator(new android.view.animation.DecelerateInterpolator());
        // Decelerating over 300 ms, so motion slows as the view reaches its end height.
        animator.setDuration(300);

        // Before expanding, the height is forced to 0 and the view made visible so it grows from
        // nothing rather than showing at full size first. Only the collapse path gets the end
        // listener.
        if (!isVisible) {
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);
        } else
            animator.addListener(new VisibilityAnimationListener(3, view));

        animator.start();
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy so the activity no longer holds its views after
        // destruction.
        binding = null;
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The transition is overridden after finish so it applies to this exit; the item still
        // goes to super, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }
}
