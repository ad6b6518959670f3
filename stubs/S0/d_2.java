// Plain stand-in for androidx.webkit's WebMessageListener: compile-only.
package S0;

import android.net.Uri;
import android.webkit.WebView;

public interface d_2 {
    void onPostMessage(WebView view, c_2 message, Uri sourceOrigin, boolean isMainFrame, T0.i_2 replyProxy);
}
