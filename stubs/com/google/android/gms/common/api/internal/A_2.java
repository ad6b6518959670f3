// Plain stand-in for a Play services API-client state interface: compile-only.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import api.ApiDescriptor;
import connection.ConnectionOutcome;
import remote.PendingCall;

public interface A_2 {
    void b(Bundle params);

    void o(ConnectionOutcome outcome, ApiDescriptor api, boolean optional);

    PendingCall n(PendingCall call);

    void p(int cause);

    void q();

    boolean t();

    void j();
}
