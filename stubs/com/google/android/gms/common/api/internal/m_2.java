// Plain stand-in for a Play services connection manager: compile-only, lets the app's code run.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import connection.ConnectionOutcome;

public class m_2 {
    public final Lock k = new ReentrantLock();
    public boolean j;
    public ConnectionOutcome i;
    public Callbacks b = cause -> { };

    public static void h(m_2 manager, int cause) {
    }

    public static void i(m_2 manager) {
    }

    public interface Callbacks {
        void onConnectionSuspended(int cause);
    }
}
