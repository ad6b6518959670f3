// Plain stand-in for the Google Mobile Ads init-complete listener (status is always null here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object status);
}
