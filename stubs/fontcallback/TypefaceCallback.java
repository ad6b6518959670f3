// Plain stand-in for androidx.core's FontsContractCompat.FontRequestCallback: empty hooks.
package fontcallback;

import android.graphics.Typeface;

public class TypefaceCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
