// Plain stand-in for an ads SDK internal (background app-open load task): compile-only, does nothing when run.
package A2;

import android.content.Context;

public class b_2 implements Runnable {
    public final Context context;
    public final h2.f_2 request;
    public final a_2 callback;
    public final int kind;

    public b_2(Context context, h2.f_2 request, a_2 callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
