/*
 * Relays ad load events to one of two receivers chosen by mode. Mode 0 puts a loaded banner into a
 * LinearLayout. Any other mode forwards errors and results to a pm target. The constructor values
 * are stored untyped and cast by mode, so callers must pass the types that mode expects.
 */
package app.ads.nativead;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.pm;

import app.ui.AddViewTask;
import androidx.appcompat.app.AppCompatActivity;

public final class AdCallbackHandler extends h2.c_2 {
    /**
     * Mode 0 needs an AppCompatActivity in adapter, a BannerHolder in extra and a LinearLayout in
     * container. Other modes need a pm in target and Strings in adapter and extra.
     */
    public final int mode;
    public final ViewGroup container;
    public final Object adapter;
    public final Object extra;
    public final Object target;

    public AdCallbackHandler(Object obj, Object obj2, ViewGroup viewGroup, Object obj3, int i) {
        super();
        this.mode = i;
        this.target = obj;
        this.adapter = obj2;
        this.container = viewGroup;
        this.extra = obj3;
    }

    private void handleLoadError(h2.k error) {
    }

    @Override
    public final void b(h2.k error) {
        // Mode 0 ignores errors, so the container stays empty.
        switch (mode) {
            case 0:
                break;
            default:
                String f4 = pm.f4(error);
                ((pm) this.target).g4(f4, (String) this.extra);
                break;
        }
    }

    @Override
    public final void e() {
        switch (this.mode) {
            case 0:
                // A destroyed activity's layout is left untouched.
                if (!((AppCompatActivity) this.adapter).isDestroyed()) {
                    h2.h_2 adSize = ((BannerHolder) this.extra).adView;
                    ((CallbackDispatcher) this.target).getClass();
                    LinearLayout linearLayout = (LinearLayout) this.container;
                    // post queues the add on the layout's message queue, so it runs on the main
                    // thread after this callback returns.
                    linearLayout.post(new AddViewTask(1, linearLayout, adSize));
                    break;
                }
                break;
            default:
                // In these modes container holds the ad view itself, cast back from ViewGroup.
                h2.h_2 adView = (h2.h_2) this.container;
                String str = (String) this.extra;
                ((pm) this.target).c4((String) this.adapter, adView, str);
                break;
        }
    }
}
