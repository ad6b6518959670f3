// Plain stand-in for the AppLovin MAX ad: type only.
package com.applovin.mediation;

public interface MaxAd {
}
