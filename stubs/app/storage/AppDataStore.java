// Stand-in for androidx core-splashscreen's SplashScreen: installs the splash and holds the first frame while its condition asks.
package app.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import insets.InsetsListener;

public class AppDataStore {
    public final Activity activity;
    public InsetsListener listener;

    public AppDataStore(Activity activity) {
        this.activity = activity;
    }

    /** Called before super.onCreate; the system (API 31+) or the launch theme shows the splash. */
    public void prepare() {
    }

    /** Frames are held while the condition says to keep the splash on screen (checked once the content exists). */
    public void setListener(InsetsListener condition) {
        this.listener = condition;
        new Handler(Looper.getMainLooper()).post(() -> {
            final View decor = activity.getWindow().peekDecorView();
            if (decor == null) return;
            decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (listener != null && listener.shouldKeepOnScreen()) return false;
                    decor.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        });
    }
}
