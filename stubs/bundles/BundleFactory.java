// Plain stand-in for androidx.core's bundleOf: builds an empty Bundle (pairs carry no data).
package bundles;

import android.os.Bundle;

import pairs.KeyValuePair;

public final class BundleFactory {
    public static Bundle bundleOf(KeyValuePair... pairs) {
        return new Bundle();
    }
}
