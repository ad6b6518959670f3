// Plain stand-in for a WebView support-library boundary interface: compile-only.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

/**
 * Offers fewer getters than the support library's factory, which also has getProxyController and
 * getTracingController.
 */
public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();

    String[] getSupportedFeatures();
}
