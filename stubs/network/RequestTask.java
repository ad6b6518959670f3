// Plain stand-in for an ads SDK ping task: compile-only, sends nothing.
package network;

import android.content.Context;

public class RequestTask {
    public final Context context;
    public final String userAgent;
    public final String url;

    public RequestTask(Context context, String userAgent, String url, Object extra) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
    }

    public void execute() {
    }
}
