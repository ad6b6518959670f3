// Plain stand-in for the measurement SDK's posted registration task: registers with the service if there is one.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public class Y_2 implements Runnable {
    public final l0_2 proxy;
    public final i0_2 listener;
    public final int kind;

    public Y_2(l0_2 proxy, i0_2 listener, int kind) {
        this.proxy = proxy;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (proxy.h == null) return;
        try {
            proxy.h.registerOnMeasurementEventListener(listener);
        } catch (RemoteException ignored) {
        }
    }
}
