// Plain stand-in for the Google Mobile Ads native-ad listener wrapper: keeps the listener.
package com.google.android.gms.internal.ads;

public class F9 {
    public final Object listener;

    public F9(int kind, Object listener) {
        this.listener = listener;
    }
}
