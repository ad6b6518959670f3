// Stand-in for AlertDialog.Builder (root of the alert-builder chain): builds a framework android.app.AlertDialog.
package v3;

import android.app.AlertDialog;
import android.content.Context;

import alert.AlertParams;

public class b_2 {
    public final Context context;
    /** The params object; {@code c} and {@code params} are the same AlertParams. */
    public Object c;
    public Object params;

    public b_2(Context context) {
        this.context = context;
        AlertParams p = new AlertParams();
        this.c = p;
        this.params = p;
    }

    public AlertDialog create() {
        AlertParams p = (AlertParams) params;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CharSequence title = p.title != null ? p.title : p.d;
        CharSequence message = p.message != null ? p.message : p.f;
        CharSequence positive = p.positiveText != null ? p.positiveText : p.g;
        CharSequence negative = p.negativeText != null ? p.negativeText : p.i;
        if (title != null) builder.setTitle(title);
        if (message != null) builder.setMessage(message);
        if (positive != null) builder.setPositiveButton(positive, p.positiveListener != null ? p.positiveListener : p.h);
        if (negative != null) builder.setNegativeButton(negative, p.negativeListener != null ? p.negativeListener : p.j);
        builder.setCancelable(p.cancelable);
        return builder.create();
    }

    public AlertDialog e() {
        return create();
    }
}
