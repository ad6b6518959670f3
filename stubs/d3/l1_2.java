// Plain stand-in for a Google Mobile Ads background ad-load runnable.
package d3;

import android.os.RemoteException;

public class l1_2 implements Runnable {
    private final h2.e_2 loader;
    private final n2.F0_2 request;

    public l1_2(h2.e_2 loader, boolean flag, n2.F0_2 request, int kind) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.y0(n2.c1_2.a(loader.a, request));
        } catch (RemoteException e) {
            r2.i_2.g("Failed to load ad.", e);
        }
    }
}
