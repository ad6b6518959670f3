/*
 * Dialog button listener that sends the user to the store listing of the running package and then
 * finishes the activity; kinds other than 0 do nothing.
 */
package pro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Kind 0 is "Update Now": opens this app's store page (the web page when no store app is
 * installed) and closes the screen.
 */
public final class DialogClickActions implements DialogInterface.OnClickListener {
    public final int kind;
    public final Activity activity;

    public DialogClickActions(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind != 0) return;
        String pkg = activity.getPackageName();
        try {
            // The market scheme opens the store app directly; when no app handles it, the call
            // throws and the web page is tried instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // Runs even when neither page could be opened, so the screen always closes.
        activity.finish();
    }
}
