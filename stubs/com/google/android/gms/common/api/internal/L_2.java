// Plain stand-in for a Play services connection-callbacks interface: compile-only.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import connection.ConnectionOutcome;

public interface L_2 {
    void l(int cause);

    void m(Bundle hint);

    void s(ConnectionOutcome outcome);
}
