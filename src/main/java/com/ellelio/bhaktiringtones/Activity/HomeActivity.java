/*
 * Main screen: a toolbar with a round app icon, and a ViewPager of five pages driven by a chip
 * navigation bar. The pages are wallpapers, ringtones ordered popular, random and latest, and
 * categories. The options menu offers a Pro purchase sheet and settings. onCreate checks the
 * required views, builds the ViewQuartet, loads the icon with Glide, builds the pager and its
 * listeners, runs update and notification-permission checks, shows a one-time disclaimer and
 * registers a OneSignal click listener. onDestroy removes that listener. onResume asks the update
 * manager for update info, and onActivityResult shows a dialog that cannot be dismissed for a
 * non-OK result on request code 124.
 */
package com.ellelio.bhaktiringtones.Activity;

import androidx.appcompat.app.AlertController.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

import binding.ViewQuartet;

import com.bumptech.glide.load.Key;

import androidx.core.view.ViewCompat;

import androidx.appcompat.app.AlertDialog;

import androidx.activity.EdgeToEdge;

import insets.InsetsListener;

import app.listeners.ActionClickListener;
import app.listeners.GenericClickListener;
import app.listeners.HomeCallbacks;
import app.listeners.HomeChipSelectListener;
import app.listeners.HomeNotificationOpenedHandler;
import app.listeners.HomePagerAdapter;

import network.NetworkUtils;

import com.bumptech.glide.request.BaseRequestOptions;

import pro.DialogClickActions;
import pro.PlanClickListener;
import pro.ProPurchaseHelper;

import com.onesignal.OneSignal;

import ringtones.CategoryListFragment;
import ringtones.RingtoneListFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.signature.ApplicationVersionSignature;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.update.AppUpdateManager;
import app.update.UpdateChecker;

import wallpaper.WallpaperTarget;
import wallpaper.WallpapersFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ellelio.bhaktiringtones.R;
import androidx.viewbinding.ViewBindings;
import app.shared.AppUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class HomeActivity extends AppCompatActivity {
    public static final int NO_ID = 0;
    public ViewQuartet binding;
    /**
     * Kept so onDestroy can remove the exact instance that was added; it stays null when OneSignal
     * was not initialized during onCreate.
     */
    public HomeNotificationOpenedHandler notificationClickListener;

    /**
     * Builds a ringtone list page whose ordering is passed as the "orderBy" argument; onCreate
     * uses it for "popular", "random" and "latest".
     */
    public static RingtoneListFragment createOrderedFragment(String orderBy) {
        RingtoneListFragment recentFragment = new RingtoneListFragment();
        Bundle args = new Bundle();
        args.putString("orderBy", orderBy);
        recentFragment.setArguments(args);
        return recentFragment;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 124 with a result other than RESULT_OK triggers the dialog; every
        // other result goes straight to super.
        if (requestCode == 124 && resultCode != RESULT_OK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The builder's params are filled in directly; with cancelable false, back presses and
            // outside taps do not close the dialog, which offers only the positive button.
            AlertParams params = (AlertParams) builder.P;
            params.title = "Update Required";
            params.message = "A new version of the app is available with important updates. Please update to continue.";
            DialogClickActions updateAction = new DialogClickActions(0, this);
            params.positiveText = "Update Now";
            params.positiveListener = updateAction;
            params.cancelable = false; // Force user to update
            builder.create().show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the view references and the notification click listener once the activity is
        // destroyed.
        binding = null;
        // The null check matches onCreate, which creates and registers the listener only when
        // OneSignal was initialized.
        if (notificationClickListener != null) {
            OneSignal.getInstance().getNotifications().removeClickListener(notificationClickListener);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Stays null if the package lookup below fails, which makes the version key fall back to a
        // random UUID.
        PackageInfo info = null;
        View root = layoutInflater.inflate(R.layout.activity_home, null, false);
        // Every required view must exist; a missing one is reported by its resource name.
        int missingId = R.id.app_bar;
        if ((AppBarLayout) ViewBindings.findChildViewById(root, R.id.app_bar) != null) {
            missingId = R.id.chip_navigation;
            ChipNavigationBar bar = (ChipNavigationBar) ViewBindings.findChildViewById(root, R.id.chip_navigation);
            if (bar != null) {
                CoordinatorLayout layout = (CoordinatorLayout) root;
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.view_pager;
                    ViewPager pager = (ViewPager) ViewBindings.findChildViewById(root, R.id.view_pager);
                    if (pager != null) {
                        // Later code casts first to the root, second to the chip bar, third to the
                        // toolbar and fourth to the pager, so the argument order must stay in line
                        // with those casts.
                        binding = new ViewQuartet(layout, bar, toolbar, pager, 2);
                        setContentView(layout);
                        CoordinatorLayout noPadding = (CoordinatorLayout) binding.first;
                        EdgeToEdge.enable(this);
                        ViewCompat.setOnApplyWindowInsetsListener(noPadding, new InsetsListener(20));
                        EdgeToEdge.enable(this);
                        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(2));
                        setSupportActionBar((MaterialToolbar) binding.third);
                        setTitle(R.string.app_name);

                        // Toolbar icon: themed, keyed by app version and night mode, 22dp, circle-cropped.
                        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
                        Integer iconResource = R.mipmap.ic_launcher;
                        RequestBuilder iconBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class,
                                requestManager.context);
                        // The launcher icon is loaded as a Drawable from its resource id.
                        BaseRequestOptions loaded = iconBuilder.load(iconResource);
                        Context context = iconBuilder.context;
                        // Applying the current theme lets theme-dependent attributes in the icon
                        // resolve the same way as in the activity.
                        BaseRequestOptions themed = loaded.theme(context.getTheme());
                        String packageName = context.getPackageName();
                        // Looks up the shared key for this package and creates one on a miss.
                        // putIfAbsent makes concurrent callers agree: if another thread stored a
                        // key first, its key is returned and used in place of newKey.
                        ConcurrentHashMap versionKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
                        Key versionKey = (Key) versionKeys.get(packageName);
                        if (versionKey == null) {
                            try {
                                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                            }
                            // When the package info cannot be read, a random UUID becomes the key,
                            // so the cached icon is never matched to an entry made under a real
                            // version code.
                            String version = info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
                            ObjectKey newKey = new ObjectKey(version);
                            versionKey = (Key) versionKeys.putIfAbsent(packageName, newKey);
                            if (versionKey == null) {
                                versionKey = newKey;
                            }
                        }
                        // 0x30 is Configuration.UI_MODE_NIGHT_MASK, so only the night bits remain;
                        // for example, uiMode 0x21 (night, normal type) becomes 0x20. Light and
                        // dark icons therefore get separate cache keys.
                        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
                        BaseRequestOptions signed = themed.signature(new AndroidResourceSignature(nightMode, versionKey));
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 22dp is turned into pixels: at
                        // density 2.0 that is 44 px, and at 2.75 it is 60.5, which Math.round
                        // makes 61.
                        int round = Math.round(TypedValue.applyDimension(1, 22, getResources().getDisplayMetrics()));
                        BaseRequestOptions sized = signed.override(round, round);
                        // The image is downsampled to fit inside first, then cut to a circle at
                        // the overridden size.
                        RequestBuilder iconRequest = (RequestBuilder) sized.transform(DownsampleStrategy.CENTER_INSIDE,
                                new CircleCrop());
                        iconRequest.E(new WallpaperTarget(this, 2), iconRequest);

                        // The order of the pages sets their indices: 0 wallpapers, 1 popular, 2
                        // random, 3 latest, 4 categories.
                        HomePagerAdapter multiFragmentPagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
                        multiFragmentPagerAdapter.fragments.add(new WallpapersFragment());

                        multiFragmentPagerAdapter.fragments.add(createOrderedFragment("popular"));
                        multiFragmentPagerAdapter.fragments.add(createOrderedFragment("random"));
                        multiFragmentPagerAdapter.fragments.add(createOrderedFragment("latest"));
                        multiFragmentPagerAdapter.fragments.add(new CategoryListFragment());

                        ((ViewPager) binding.fourth).setAdapter(multiFragmentPagerAdapter);
                        ((ViewPager) binding.fourth).setOffscreenPageLimit(5);
                        ViewPager pages = (ViewPager) binding.fourth;
                        HomeChipSelectListener chipSelectListener = new HomeChipSelectListener(this);
                        if (pages.R == null) {
                            pages.R = new ArrayList<>();
                        }
                        pages.R.add(chipSelectListener);
                        ((ChipNavigationBar) binding.second).setOnItemSelectedListener(new HomeCallbacks(this, 0));

                        UpdateChecker.checkForUpdate(this);
                        AppUtils.checkNotificationPermission(this);
                        // The flag is saved before the dialog is shown, so the disclaimer appears
                        // at most once even if the process ends while it is open.
                        SharedPreferences prefs = getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor prefsEditor = prefs.edit();
                        boolean disclaimerShowed = prefs.getBoolean("disclaimerShowed", false);
                        if (disclaimerShowed == false) {
                            prefsEditor.putBoolean("disclaimerShowed", true);
                            prefsEditor.apply();
                            Dialog dialog = new Dialog(HomeActivity.this, R.style.AlertDialogTheme);
                            dialog.setContentView(R.layout.layout_disclaimer);
                            View continueBtn = dialog.findViewById(R.id.continueButton);
                            continueBtn.setOnClickListener(new ActionClickListener(1, this, dialog));
                            // Back and outside taps cannot close the disclaimer; only the continue
                            // button's listener, which receives the dialog, acts on it.
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                        UpdateChecker.checkForUpdate(this);
                        // The initial chip and page selection is applied only on a fresh start;
                        // after recreation, the state restored by the framework is kept.
                        if (savedInstanceState == null) {
                            ((ChipNavigationBar) binding.second).o(R.id.nav_categories_c, true);
                            ViewPager startPager = (ViewPager) binding.fourth;
                            startPager.v = false;
                            startPager.u(2, 0, true, false);
                        }
                        // The click listener is registered only when OneSignal is already
                        // initialized and is kept in the field for removal in onDestroy.
                        if (OneSignal.getInstance().isInitialized()) {
                            notificationClickListener = new HomeNotificationOpenedHandler(this);
                            OneSignal.getInstance().getNotifications().addClickListener(notificationClickListener);
                        }
                        return;
                    }
                }
            }
        }
        // Reached when any of the four required views is missing; missingId names it.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each permission result is passed to a new NetworkUtils built with this activity.
        NetworkUtils d = new NetworkUtils(14, this);
        d.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        // Update info is requested on every resume, but only when UpdateChecker.manager is not
        // null; a success is handled by HomeCallbacks(this, 1).
        AppUpdateManager manager = UpdateChecker.manager;
        if (manager != null) {
            manager.requestUpdateInfo().addOnSuccessListener(new HomeCallbacks(this, 1));
        }
        super.onResume();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The Pro item is hidden when RevenueCat Purchases is not configured;
        // onOptionsItemSelected checks this again, so the item does nothing in that case.
        if (!Purchases.isConfigured()) {
            menu.findItem(R.id.proItem).setVisible(false);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.proItem && Purchases.isConfigured()) {
            ProPurchaseHelper packageFetcher = new ProPurchaseHelper(HomeActivity.this);
            // A stored "is_prime_user" of true means only a toast is shown; a missing value counts
            // as false.
            if (((SharedPreferences) packageFetcher.store.preferences).getBoolean("is_prime_user", false)) {
                Toast.makeText(HomeActivity.this, "You are already a Pro user", Toast.LENGTH_SHORT).show();
                return true;
            }
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.layout_premium);
            bottomSheetDialog.dismissWithAnimation = true;
            // The behavior can still be null at this point, so it is created first and
            // setPeekHeight does not fail.
            if (bottomSheetDialog.behavior == null) {
                bottomSheetDialog.ensureContainerAndBehavior();
            }
            // A peek height equal to the full screen height makes the sheet open fully shown.
            bottomSheetDialog.behavior.setPeekHeight(getResources().getDisplayMetrics().heightPixels);
            Button lifetimeBtn = (Button) bottomSheetDialog.findViewById(R.id.lifeTimePlanBtn);
            Button monthlyBtn = (Button) bottomSheetDialog.findViewById(R.id.monthlyPlanBtn);
            TextView restoreBtn = (TextView) bottomSheetDialog.findViewById(R.id.restoreBtn);
            ImageView closeBtn = (ImageView) bottomSheetDialog.findViewById(R.id.closeBtn);
            CardView proInfoCardView = (CardView) bottomSheetDialog.findViewById(R.id.proInfoCardView);
            restoreBtn.setOnClickListener(new ActionClickListener(5, packageFetcher, proInfoCardView));
            if (closeBtn != null) {
                closeBtn.setOnClickListener(new GenericClickListener(4, bottomSheetDialog));
            }
            // The plan buttons get a price and a listener only when offerings are loaded and a
            // current offering exists. Otherwise they keep the layout's text and have no click
            // action. A monthly price formatted as "$4.99" shows as "$4.99/Monthly"; plan 0 is
            // lifetime and plan 1 is monthly.
            if (packageFetcher.offerings != null && packageFetcher.offerings.getCurrent() != null) {
                if (lifetimeBtn != null && packageFetcher.offerings.getCurrent().getLifetime() != null) {
                    lifetimeBtn.setText(packageFetcher.offerings.getCurrent().getLifetime().getProduct().getPrice().getFormatted() + "/Lifetime");
                    lifetimeBtn.setOnClickListener(new PlanClickListener(packageFetcher, 0));
                }
                if (monthlyBtn != null && packageFetcher.offerings.getCurrent().getMonthly() != null) {
                    monthlyBtn.setText(packageFetcher.offerings.getCurrent().getMonthly().getProduct().getPrice().getFormatted() + "/Monthly");
                    monthlyBtn.setOnClickListener(new PlanClickListener(packageFetcher, 1));
                }
            }
            bottomSheetDialog.show();
            return true;
        }
        // Settings opens SettingsActivity; any other item goes to super.
        if (item.getItemId() == R.id.settingsItem) {
            startActivity(new Intent(HomeActivity.this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
