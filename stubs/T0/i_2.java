// Plain stand-in for androidx.webkit's JavaScriptReplyProxy implementation: holds the boundary proxy.
package T0;

public class i_2 {
    public final Object proxy;

    public i_2(Object proxy) {
        this.proxy = proxy;
    }
}
