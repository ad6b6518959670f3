// Plain stand-in for a WebView support-library boundary interface: compile-only.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    InvocationHandler[] getPorts();

    InvocationHandler getMessagePayload();

    String getData();
}
