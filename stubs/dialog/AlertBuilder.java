// Stand-in for AlertDialog.Builder: builds a framework android.app.AlertDialog from its AlertParams.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import alert.AlertParams;

public class AlertBuilder {
    public final Context context;
    public Object params = new AlertParams();

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        AlertParams p = (AlertParams) params;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (p.title != null) builder.setTitle(p.title);
        if (p.message != null) builder.setMessage(p.message);
        if (p.positiveText != null) builder.setPositiveButton(p.positiveText, p.positiveListener);
        if (p.negativeText != null) builder.setNegativeButton(p.negativeText, p.negativeListener);
        builder.setCancelable(p.cancelable);
        return builder.create();
    }
}
