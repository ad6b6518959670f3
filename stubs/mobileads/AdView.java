// Plain stand-in for the Google Mobile Ads banner AdView: an empty banner view; a load reports it loaded, with no ad content.
package mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdView extends h2.h_2 {
    private String adUnitId;
    private AdSize adSize;
    private h2.c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(h2.c_2 listener) {
        this.listener = listener;
    }

    /**
     * Unlike Google Mobile Ads, every load here reports loaded and fetches no ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            h2.c_2 l = listener;
            if (l != null) {
                l.e();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
