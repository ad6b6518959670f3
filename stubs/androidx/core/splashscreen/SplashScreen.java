// Stand-in for androidx core-splashscreen's SplashScreen: its implementations install the splash and hold the first frame while the condition asks.
package androidx.core.splashscreen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class SplashScreen {
    private SplashScreen() {
    }

    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    public static class Impl {
        public final Activity activity;
        public KeepOnScreenCondition condition;

        public Impl(Activity activity) {
            this.activity = activity;
        }

        /** Called before super.onCreate; the system (API 31+) or the launch theme shows the splash. */
        public void install() {
        }

        /** Frames are held while the condition says to keep the splash on screen (checked once the content exists). */
        public void setKeepOnScreenCondition(KeepOnScreenCondition keepOnScreenCondition) {
            // androidx adds the pre-draw listener at once, on the content view; this stub posts it
            // and uses the decor view, so with no decor view by then the splash is never held.
            this.condition = keepOnScreenCondition;
            new Handler(Looper.getMainLooper()).post(() -> {
                final View decor = activity.getWindow().peekDecorView();
                if (decor == null) return;
                decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (condition != null && condition.shouldKeepOnScreen()) return false;
                        decor.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });
            });
        }
    }

    /** The API 31+ implementation: the system splash, the same behaviour here. */
    public static class Impl31 extends Impl {
        public Impl31(Activity activity) {
            super(activity);
        }
    }
}
