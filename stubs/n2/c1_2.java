// Plain stand-in for a Google Mobile Ads request converter: hands the request on unchanged.
package n2;

import android.content.Context;

public class c1_2 {
    public static Object a(Context context, F0_2 request) {
        return request;
    }
}
