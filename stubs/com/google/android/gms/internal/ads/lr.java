// Plain stand-in for a Google Mobile Ads mediation listener: compile-only.
package com.google.android.gms.internal.ads;

public interface lr {
    void i();

    void r();
}
