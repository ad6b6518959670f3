/*
 * Runs at launch: it installs the splash screen, applies the saved theme mode and dynamic colors
 * before super.onCreate, shows the start layout, and fetches the ads configuration asynchronously.
 * It also writes fixed link, key and contact values into the preference store on every launch,
 * overwriting earlier ones.
 */
package com.ellelio.bhaktiringtones.Activity;

import network.NetworkUtils;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;


import app.shared.MultiDelegate;

import android.os.Bundle;
import android.view.View;

import com.ellelio.bhaktiringtones.Api.Ring.RetrofitClient;
import com.ellelio.bhaktiringtones.R;
import app.shared.AppUtils;

import androidx.activity.EdgeToEdge;

import app.storage.PreferenceStore;

import androidx.appcompat.app.AppCompatActivity;

import insets.InsetsListener;


public class StartActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public PreferenceStore store;
    public MultiDelegate setupHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        MultiDelegate helper = new MultiDelegate(this);
        SplashScreen.Impl splashScreen = (SplashScreen.Impl) helper.target;
        // The splash screen must be installed before super.onCreate for the splash library to take
        // over the starting window.
        splashScreen.install();
        setupHelper = helper;
        // The condition is polled while the splash is shown; the splash stays up as long as it
        // returns true.
        splashScreen.setKeepOnScreenCondition(new InsetsListener(5));
        // Theme and colors are applied before super.onCreate so the first inflated views use them.
        AppUtils.applyThemeMode(this);
        AppUtils.applyDynamicColors(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        EdgeToEdge.enable(this);
        View rootView = findViewById(R.id.rootView);
        InsetsListener insetsListener = new InsetsListener(6);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        store = new PreferenceStore(this);

        NetworkUtils bypass = new NetworkUtils(5, this);
        // The request is queued and returns at once; the callback is a NetworkUtils that wraps
        // another one built from this activity.
        RetrofitClient.getApiService().getAdsConfig("getAdsConfig").enqueue(new NetworkUtils(9, bypass));

        findViewById(R.id.lottiAnimation).setVisibility(View.VISIBLE);
        String pp = "https://links.company.example/AppPrivacyPolicy.php?app=Bhakti%20Ringtones";
        store.setString("privacyPolicyLink", pp);
        // Reset to "0" on every launch, along with the values below.
        store.setString("privacyPolicyOpen", "0");
        String oneSignalId = "YOUR_ONESIGNAL_APP_ID";
        store.setString("oneSignalId", oneSignalId);
        String revenueCatId = "YOUR_REVENUECAT_API_KEY";
        store.setString("revenueCatId", revenueCatId);
        String supportEmail = "mail@company.example";
        store.setString("supportEmail", supportEmail);
        String errorReportEmail = "reports@mailbox.example";
        store.setString("errorReportEmail", errorReportEmail);
        String instagram = "https://instagram.com/example_company";
        store.setString("instagram", instagram);
        String website = "https://company.example";
        store.setString("website", website);
        String twitter = "https://x.com/example_company?s=09";
        store.setString("twitter", twitter);
    }
}
