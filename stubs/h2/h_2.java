// Plain stand-in for the Google Mobile Ads BaseAdView: an empty FrameLayout.
package h2;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
    }
}
