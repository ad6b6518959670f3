// Plain stand-in for the Google Mobile Ads ad-loader builder delegate: keeps what it is given.
package n2;

import android.os.RemoteException;

public class H_2 {
    public Object listener;
    public Object options;

    public void G1(Object nativeListener) throws RemoteException {
        this.listener = nativeListener;
    }

    public void d0(Object nativeOptions) throws RemoteException {
        this.options = nativeOptions;
    }
}
