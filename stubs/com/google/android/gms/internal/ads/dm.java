// Plain stand-in for a Google Mobile Ads internal: compile-only.
package com.google.android.gms.internal.ads;

public class dm {
    public dm(int kind, n2.J0_2 manager) {
    }
}
