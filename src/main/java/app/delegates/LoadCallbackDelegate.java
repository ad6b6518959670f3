/*
 * Receives the result of a list load and routes it by kind. For kind 5, a success copies the first
 * AdsConfig into MobileAdsManager, starts billing and push, posts DispatchRunnable 5 with the
 * manager, and continues as the start button would; an error swaps the splash for a no-connection
 * panel. For kind 11, a success appends the items and ends the refresh state, while an error hides
 * the list and shows an error panel with retry, log and close buttons.
 */
package app.delegates;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ellelio.bhaktiringtones.Activity.StartActivity;
import com.ellelio.bhaktiringtones.Api.Ring.AdsConfig;
import com.ellelio.bhaktiringtones.R;
import com.revenuecat.purchases.Purchases;

import java.util.ArrayList;

import O3.c_2;
import app.ads.nativead.MobileAdsManager;
import app.listeners.ActionClickListener;
import app.listeners.StartClickListener;
import app.startup.DispatchRunnable;
import com.onesignal.OneSignal;
import ringtones.CategoryListFragment;
import ringtones.RetryClickListener;

/**
 * Where a load ends up, chosen by kind: 5 the ads configuration of the start screen, 11 the
 * categories page. Kind 12 is a provider handing on its target's value.
 */
public class LoadCallbackDelegate implements c_2 {
    public final int kind;
    public final Object target;

    public LoadCallbackDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        return kind == 12 ? ((c_2) target).a() : target;
    }

    public void onItemsLoaded(ArrayList<Object> list) {
        switch (kind) {
            case 5: {
                StartActivity activity = (StartActivity) target;
                // The load may finish after the user has left; a finishing or destroyed activity
                // gets no UI changes and no service start.
                if (activity.isFinishing() || activity.isDestroyed()) return;
                MobileAdsManager manager = MobileAdsManager.getInstance(activity);
                // Only the first element is used, and only if it is an AdsConfig; otherwise the
                // manager keeps its current values, but the start flow still continues.
                if (list != null && !list.isEmpty() && list.get(0) instanceof AdsConfig) applyConfig((AdsConfig) list.get(0), manager);
                startServices(activity);
                // Queued on the main looper rather than run inline.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(5, manager));
                // Invoked directly with a null view, to move on as if kind 0 of StartClickListener
                // had been clicked.
                new StartClickListener(activity, 0).onClick(null);
                return;
            }
            case 11: {
                CategoryListFragment fragment = (CategoryListFragment) target;
                // New items are appended to those already held; a null list still resets the
                // loading and refresh state below.
                if (list != null) ((ArrayList) fragment.items).addAll(list);
                fragment.adapter.notifyDataSetChanged();
                fragment.loading = false;
                fragment.swipeRefresh.setRefreshing(false);
                fragment.progressIndicator.setVisibility(View.GONE);
                return;
            }
            default:
        }
    }

    public void showLoadError(String message) {
        switch (kind) {
            case 5: {
                final StartActivity activity = (StartActivity) target;
                if (activity.isFinishing() || activity.isDestroyed()) return;
                // The splash is hidden and the no-connection panel shown; its three buttons retry,
                // show the log text, or close the activity.
                activity.findViewById(R.id.lyt_splash_root).setVisibility(View.GONE);
                View panel = activity.findViewById(R.id.lyt_no_connection_root);
                panel.setVisibility(View.VISIBLE);
                setListener(panel, R.id.btn_retry, new StartClickListener(activity, 1));
                setListener(panel, R.id.btn_view_log, new ActionClickListener(2, activity, message));
                setListener(panel, R.id.btn_close_error, v -> activity.finish());
                return;
            }
            case 11: {
                CategoryListFragment fragment = (CategoryListFragment) target;
                fragment.loading = false;
                fragment.swipeRefresh.setRefreshing(false);
                fragment.progressIndicator.setVisibility(View.GONE);
                // INVISIBLE hides the list but keeps its layout space.
                fragment.swipeRefresh.setVisibility(View.INVISIBLE);
                View panel = fragment.rootView.findViewById(R.id.error_layout);
                panel.setVisibility(View.VISIBLE);
                // Retry and close both use RetryClickListener, told apart by 0 and 1; the log
                // button gets kind 3 of ActionClickListener with the message.
                setListener(panel, R.id.btn_retry, new RetryClickListener(fragment, 0));
                setListener(panel, R.id.btn_view_log, new ActionClickListener(3, fragment, message));
                setListener(panel, R.id.btn_close_error, new RetryClickListener(fragment, 1));
                return;
            }
            default:
        }
    }

    private static void setListener(View panel, int id, View.OnClickListener listener) {
        View button = panel.findViewById(id);
        // A layout without that button is skipped instead of throwing.
        if (button != null) button.setOnClickListener(listener);
    }

    private static void applyConfig(AdsConfig config, MobileAdsManager manager) {
        // A null network name keeps the manager's current one; every other field is overwritten,
        // nulls included.
        if (config.networkName != null) manager.networkName = config.networkName;
        manager.admobAppId = config.admobAppId;
        manager.bannerAdUnitId = config.bannerAdUnitId;
        manager.interstitialAdUnitId = config.interstitialAdUnitId;
        manager.rewardedAdUnitId = config.rewardedAdUnitId;
        manager.appOpenAdUnitId = config.appOpenAdUnitId;
        manager.nativeAdUnitId = config.nativeAdUnitId;
        manager.applovinSdkKey = config.applovinSdkKey;
        manager.privacyUrl = config.privacyUrl;
        manager.contactEmail = config.contactEmail;
        manager.initEnabled = config.initEnabled;
        manager.mediationName = config.mediationName;
        manager.muted = config.muted;
        manager.consentEnabled = config.consentEnabled;
        manager.buildNumber = config.buildNumber;
        manager.appVersion = config.appVersion;
    }

    /**
     * Billing and push start with the keys the start screen stored; an empty key leaves them off.
     */
    private static void startServices(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        String revenueCatId = prefs.getString("revenueCatId", "");
        // The isConfigured and isInitialized checks keep later passes through this code from
        // configuring the SDKs a second time.
        if (!revenueCatId.isEmpty() && !Purchases.isConfigured()) Purchases.configure(activity.getApplicationContext(), revenueCatId);
        String oneSignalId = prefs.getString("oneSignalId", "");
        if (!oneSignalId.isEmpty() && !OneSignal.getInstance().isInitialized()) {
            OneSignal.getInstance().initWithContext(activity.getApplicationContext(), oneSignalId);
        }
    }
}
