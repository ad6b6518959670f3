// Plain stand-in for the measurement SDK's event-listener wrapper: holds the relay.
package com.google.android.gms.internal.measurement;

import listeners.MeasurementEventRelay;

public class i0_2 {
    public final MeasurementEventRelay relay;

    public i0_2(MeasurementEventRelay relay) {
        this.relay = relay;
    }
}
