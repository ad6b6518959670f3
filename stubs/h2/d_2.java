// Plain stand-in for the Google Mobile Ads AdLoader.Builder (native ads).
package h2;

import android.content.Context;

public class d_2 {
    public final n2.H_2 b = new n2.H_2();
    private final Context context;
    private c_2 listener;

    /**
     * The ad unit id is ignored here.
     */
    public d_2(Context context, String adUnitId) {
        this.context = context;
    }

    public d_2 b(c_2 adListener) {
        this.listener = adListener;
        return this;
    }

    public e_2 a() {
        return new e_2(context, listener);
    }
}
