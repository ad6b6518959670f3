// Plain stand-in for a Google Mobile Ads mediation adapter listener: compile-only.
package com.google.android.gms.internal.ads;

public class pm {
    public static String f4(h2.k error) {
        return error == null ? null : error.b;
    }

    public void g4(String a, String b) {
    }

    public void c4(String a, h2.h_2 adView, String b) {
    }
}
