// Stand-in for AlertController.AlertParams (fullest name): the one params object every alert builder carries.
package alert;

import android.content.DialogInterface;

public class AlertParams extends base.DialogParams {
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
