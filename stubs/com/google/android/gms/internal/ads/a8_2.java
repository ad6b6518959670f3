// Plain stand-in for the Google Mobile Ads flag set-up: compile-only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class a8_2 {
    public static final V7_2 jb = new V7_2();
    public static final V7_2 kb = new V7_2();

    public static void a(Context context) {
    }
}
