// Stand-in for AlertController.AlertParams: what an alert builder shows.
package alert;

import android.content.DialogInterface;

public class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;
}
