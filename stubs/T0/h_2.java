// Plain stand-in for an androidx.webkit internal (reply-proxy peer factory): wraps the proxy.
package T0;

import java.util.concurrent.Callable;

public class h_2 implements Callable<Object> {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        return new i_2(target);
    }
}
