// Plain stand-in for Google Mobile Ads feature flags: every flag is off.
package com.google.android.gms.internal.ads;

public class A8 {
    public static final A8 a = new A8();
    public static final A8 b = new A8();
    public static final A8 c = new A8();
    public static final A8 j = new A8();

    public Object o() {
        return Boolean.FALSE;
    }
}
