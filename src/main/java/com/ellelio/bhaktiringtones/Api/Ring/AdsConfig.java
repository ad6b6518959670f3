/*
 * A plain Gson data holder for one entry of the ads-config list. The class has an implicit
 * no-argument constructor, which Gson runs, so the field initialisers are in place before any JSON
 * key overwrites them.
 */
package com.ellelio.bhaktiringtones.Api.Ring;

/**
 * One ad configuration from "getAdsConfig". Field names (and JSON keys) match MobileAdsManager's,
 * defaults too, so a missing key leaves the manager's default.
 */
public class AdsConfig {
    public String networkName = "admob";
    public String admobAppId;
    public String bannerAdUnitId;
    public String interstitialAdUnitId;
    public String rewardedAdUnitId;
    public String appOpenAdUnitId;
    public String nativeAdUnitId;
    public String applovinSdkKey;
    public String privacyUrl;
    public String contactEmail;
    public boolean initEnabled = true;
    public String mediationName;
    public boolean muted = false;
    public boolean consentEnabled = true;
    /**
     * buildNumber and appVersion have no initialiser, so a missing key reads as 0.
     */
    public int buildNumber;
    public int appVersion;
}
