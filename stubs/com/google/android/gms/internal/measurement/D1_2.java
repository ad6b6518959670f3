// Plain stand-in for a Play services measurement internal (Bundle helper).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class D1_2 {
    public static Bundle L(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getBundle(key);
    }
}
