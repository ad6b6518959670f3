// Plain stand-in for the AppLovin MAX native ad: type only.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
