// Plain stand-in for a Play services "connecting" API-client state: does nothing.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

import api.ApiDescriptor;
import connection.ConnectionOutcome;
import remote.PendingCall;

public class w_2 implements A_2 {
    public final C_2 client;
    public final Lock lock;

    public w_2(C_2 client, Object h, Object i, Object d, Object j, Lock lock, Object c) {
        this.client = client;
        this.lock = lock;
    }

    @Override
    public void b(Bundle params) {
    }

    @Override
    public void o(ConnectionOutcome outcome, ApiDescriptor api, boolean optional) {
    }

    @Override
    public PendingCall n(PendingCall call) {
        return call;
    }

    @Override
    public void p(int cause) {
    }

    @Override
    public void q() {
    }

    @Override
    public boolean t() {
        return false;
    }

    @Override
    public void j() {
    }
}
