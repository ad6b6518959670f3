// Plain stand-in for a WebView support-library boundary interface: compile-only.
package org.chromium.support_lib_boundary;

/**
 * Declares no method of its own, unlike the support library's reply-proxy interface, which
 * declares postMessage.
 */
public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
