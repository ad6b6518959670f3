// Plain stand-in for a Google Mobile Ads app-open loader: compile-only, never loads.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class uc {
    public uc(int kind, Context context, Object request) {
    }

    public void s(A2.a_2 callback) {
    }
}
