// Plain stand-in for the Google Mobile Ads InterstitialAd: loads never fill, so no ad is ever shown.
package s2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    protected h2.q_2 contentCallback;

    public void b(h2.q_2 callback) {
        this.contentCallback = callback;
    }

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, j2.a_2 callback) {
        // Sends no ad request, unlike InterstitialAd.load, which fetches an ad.
        new Handler(Looper.getMainLooper()).post(() -> callback.b(h2.k.noFill()));
    }
}
