// Plain stand-in for the measurement SDK's proxy: keeps listener registrations, runs posted tasks inline.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class l0_2 {
    public final String a = "FA";
    public final List<Object> e = new ArrayList<>();
    public Service h;

    public void b(Runnable task) {
        task.run();
    }

    public interface Service {
        void registerOnMeasurementEventListener(i0_2 listener) throws RemoteException;
    }
}
