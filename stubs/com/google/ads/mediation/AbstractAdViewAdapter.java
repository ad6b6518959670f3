// Plain stand-in for the Google Mobile Ads mediation adapter base: type only.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
