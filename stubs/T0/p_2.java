// Plain stand-in for an androidx.webkit internal (web-view provider factory adapter): compile-only.
package T0;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface p_2 {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();

    String[] c();
}
