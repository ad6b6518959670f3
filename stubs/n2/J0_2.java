// Plain stand-in for the Google Mobile Ads settings manager: initialises at once and calls the init listeners back.
package n2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class J0_2 {
    private static J0_2 instance;

    public final Object a = new Object();
    public final ArrayList<Object> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Settings f;
    public Object g = new Object();

    public static synchronized J0_2 e() {
        if (instance == null) {
            instance = new J0_2();
        }
        return instance;
    }

    public void c(Context context) throws RemoteException {
        if (f == null) {
            f = new Settings();
        }
    }

    public void d() {
    }

    /** Finishes initialisation and calls every queued listener on the main looper. */
    public void b() {
        ArrayList<Object> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        Handler handler = new Handler(Looper.getMainLooper());
        for (Object l : listeners) {
            // Calls back with null; the Mobile Ads SDK passes an InitializationStatus.
            handler.post(() -> ((OnInitializationCompleteListener) l).onInitializationComplete(null));
        }
    }

    public static class Settings {
        public boolean muted;

        public void T(Object config) throws RemoteException {
        }

        public void M(Object config) throws RemoteException {
        }

        public void Y3(boolean muted) throws RemoteException {
            this.muted = muted;
        }
    }
}
