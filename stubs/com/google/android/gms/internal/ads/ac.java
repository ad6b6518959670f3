// Plain stand-in for the Google Mobile Ads loaded native ad: no assets.
package com.google.android.gms.internal.ads;

public class ac extends com.google.android.gms.ads.nativead.NativeAd {
}
