/*
 * Holds the ad configuration in one process-wide instance and starts the Google Mobile Ads and
 * AppLovin SDKs with it. Callers fill the public fields, then call initializeAdMob or
 * initializeAppLovin. Each throws IllegalStateException when its id or key is null or empty. AdMob
 * completion goes through OnMobileAdsInitializedListener, or, when the settings manager's d flag
 * is already set, straight to applyMuteSettings and the fullscreen and retry helpers.
 * applyMuteSettings mutes the networks chosen by networkName and sets the static initialized flag.
 */
package app.ads.nativead;

import I2.B_2;

import android.content.Context;
import android.os.RemoteException;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.internal.ads.A8;
import com.google.android.gms.internal.ads.a8_2;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.dm;

import n2.H0_2;
import n2.I0_2;
import n2.J0_2;

import app.sdk.SdkInitListener;

public final class MobileAdsManager {
    public static MobileAdsManager instance;
    /**
     * Set to true at the end of applyMuteSettings, whatever networkName holds.
     */
    public static boolean initialized = false;
    
    public final Context appContext;

    
    public String admobAppId;
    public String bannerAdUnitId;
    public String interstitialAdUnitId;
    public String rewardedAdUnitId;
    public String appOpenAdUnitId;
    public String nativeAdUnitId;
    public String applovinSdkKey;
    /**
     * Chooses the networks that applyMuteSettings touches: "admob", "applovin" or "both". Any
     * other value mutes nothing.
     */
    public String networkName = "admob";
    public String privacyUrl;
    public String contactEmail;
    public boolean initEnabled = true;
    public String mediationName;
    public boolean muted = false;
    public boolean consentEnabled = true;
    public int buildNumber;
    public int appVersion;


    public MobileAdsManager(Context context) {
        // Keeps the application context, so the singleton holds no reference to an activity passed
        // in.
        this.appContext = context.getApplicationContext();
    }

    /**
     * synchronized, so two threads calling at once cannot create two instances. Once the instance
     * exists, the context argument is ignored.
     */
    public static synchronized MobileAdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new MobileAdsManager(context);
        }
        return instance;
    }

    public final void initializeAdMob() {
        if (this.admobAppId == null || this.admobAppId.isEmpty()) {
            throw new IllegalStateException("AdMob App ID not configured");
        }

        Context context = appContext;
        OnMobileAdsInitializedListener listener = new OnMobileAdsInitializedListener(this);
        J0_2 mobileAdsSettingManager = J0_2.e();
        // Under lock a there are three cases. If c is set, the listener is only queued and the
        // method returns. If d is set, d() is called and the completion steps run directly.
        // Otherwise c is set, the listener is queued, and the code after the lock does the
        // startup.
        synchronized (mobileAdsSettingManager.a) {
            if (mobileAdsSettingManager.c) {
                mobileAdsSettingManager.b.add(listener);
                return;
            }
            if (mobileAdsSettingManager.d) {
                mobileAdsSettingManager.d();
                applyMuteSettings();

                FullscreenAdHolder.getInstance(appContext).onSdkInitialized("admob");
                RetryScheduler.getInstance(appContext).onSdkInitialized("admob");
                return;
            }
            mobileAdsSettingManager.c = true;
            mobileAdsSettingManager.b.add(listener);
        }

        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        synchronized (mobileAdsSettingManager.e) {
            try {
                mobileAdsSettingManager.c(context);
                mobileAdsSettingManager.f.T(new dm(1, mobileAdsSettingManager));
                mobileAdsSettingManager.f.M(new bb());
                mobileAdsSettingManager.g.getClass();
                mobileAdsSettingManager.g.getClass();
            } catch (RemoteException e) {
                r2.i_2.j("MobileAdsSettingManager initialization failed", e);
            }
            a8_2.a(context);

            // The startup call b runs on executor a, on executor b or on the calling thread. The
            // choice depends on two pairs of flags checked in that order, so the first pair wins
            // when both are on.
            if (((Boolean) A8.a.o()).booleanValue() && ((Boolean) n2.s_2.d.c.a(a8_2.jb)).booleanValue()) {
                r2.i_2.d("Initializing on bg thread");
                r2.b_2.a.execute(new I0_2(mobileAdsSettingManager, 0));
            } else if (((Boolean) A8.b.o()).booleanValue() && ((Boolean) n2.s_2.d.c.a(a8_2.jb)).booleanValue()) {
                r2.b_2.b.execute(new I0_2(mobileAdsSettingManager, 1));
            } else {
                r2.i_2.d("Initializing on calling thread");
                mobileAdsSettingManager.b();
            }

            new H0_2(context);
            new H0_2(context);
            new H0_2(context);
        }
    }

    public final void initializeAppLovin() {
        if (this.applovinSdkKey == null || this.applovinSdkKey.isEmpty()) {
            throw new IllegalStateException("AppLovin SDK key not configured");
        }

        AppLovinSdkInitializationConfiguration initConfig =
                AppLovinSdkInitializationConfiguration.builder(this.applovinSdkKey)
                        .setMediationProvider("max")
                        .build();

        // Completion is reported to SdkInitListener in its mode 2, holding this manager.
        AppLovinSdk.getInstance(appContext).initialize(initConfig, new SdkInitListener(2, this));
    }

    public final void applyMuteSettings() {
        // For "both", the AdMob branch and the AppLovin branch each run.
        if (this.networkName.equals("admob") || this.networkName.equals("both")) {
            boolean muted = this.muted;
            J0_2 m = J0_2.e();
            synchronized (m.e) {
                // Requires f to exist before it is used. initializeAdMob calls this method only on
                // its path where d is already set.
                B_2.j("MobileAds.initialize() must be called prior to setting app muted state.", m.f != null);
                try {
                    m.f.Y3(muted);
                } catch (RemoteException e) {
                    r2.i_2.g("Unable to set app mute state.", e);
                }
            }
        }

        if (this.networkName.equals("applovin") || this.networkName.equals("both")) {
            AppLovinSdk applovin = AppLovinSdk.getInstance(appContext);
            if (applovin != null) {
                applovin.getSettings().setMuted(this.muted);
            }
        }
        initialized = true;
    }
}
