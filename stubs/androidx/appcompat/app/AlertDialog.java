// Stand-in for androidx.appcompat.app.AlertDialog: its Builder builds a framework android.app.AlertDialog from its AlertController.AlertParams.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final Context context;
        public Object P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * androidx returns its own AlertDialog here; this stub returns a framework dialog that
         * carries only the title, message, the two buttons and cancelable.
         */
        public android.app.AlertDialog create() {
            AlertController.AlertParams p = (AlertController.AlertParams) P;
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            if (p.title != null) builder.setTitle(p.title);
            if (p.message != null) builder.setMessage(p.message);
            if (p.positiveText != null) builder.setPositiveButton(p.positiveText, p.positiveListener);
            if (p.negativeText != null) builder.setNegativeButton(p.negativeText, p.negativeListener);
            builder.setCancelable(p.cancelable);
            return builder.create();
        }
    }
}
