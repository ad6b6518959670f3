// Stand-in for AlertController.AlertParams under the names HomeActivity uses.
package base;

import android.content.DialogInterface;

public class DialogParams extends i.b_2 {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public boolean cancelable = true;
}
