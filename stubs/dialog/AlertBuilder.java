// Stand-in for AlertDialog.Builder under the name DispatchRunnable uses (code in v3.b_2).
package dialog;

import android.content.Context;

public class AlertBuilder extends v3.b_2 {
    public AlertBuilder(Context context) {
        super(context);
    }
}
