// Plain stand-in for Play services' RemoteCall: compile-only.
package com.google.android.gms.common.api.internal;

public interface l_2 {
    void accept(Object client, Object source);
}
