// Stand-in for AlertController.AlertParams under its obfuscated field names (root of the alert-params chain).
package i;

import android.content.DialogInterface;

public class b_2 {
    /** Title. */
    public CharSequence d;
    /** Message. */
    public CharSequence f;
    /** Positive button text and listener. */
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    /** Negative button text and listener. */
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
