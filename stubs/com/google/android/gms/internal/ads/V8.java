// Plain stand-in for the Google Mobile Ads native-ad options: compile-only.
package com.google.android.gms.internal.ads;

public class V8 {
    public V8(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
    }
}
