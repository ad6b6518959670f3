// Stand-in for AlertDialog.Builder under the name HomeActivity uses (code in v3.b_2).
package dialogs;

import android.content.Context;

public class AlertBuilder extends dialog.AlertBuilder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
