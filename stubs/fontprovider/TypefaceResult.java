// Plain stand-in for androidx.core's font-request result: compile-only.
package fontprovider;

import android.graphics.Typeface;

public class TypefaceResult {
    public int result;
    public Typeface typeface;
}
