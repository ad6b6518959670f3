/*
 * Static helpers that read their settings from the PreferenceStore preferences file and act on an
 * activity or context. The theme and colour helpers run per activity, and applyDynamicColors
 * registers one process-wide lifecycle callback, guarded by a static flag. The link, mail and log
 * helpers build implicit intents and turn a missing handler into a toast.
 */
package app.shared;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import app.storage.PreferenceStore;
import network.NetworkUtils;
import com.google.android.material.color.DynamicColors;

/**
 * The app's small static helpers (theme, dynamic colour, notification permission, compact counts,
 * links, e-mail and the error-log dialog).
 */
public class AppUtils {
    public static boolean colorCallbacksRegistered;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PreferenceStore.NAME, Context.MODE_PRIVATE);
    }

    /**
     * Applies the stored themeMode: 0 light, 1 dark, 2 follow the system (missing = 0).
     */
    public static void applyThemeMode(Activity activity) {
        // Any stored value other than 1 or 2 also counts as light.
        int mode = prefs(activity).getInt("themeMode", 0);
        AppCompatDelegate.setDefaultNightMode(mode == 1 ? AppCompatDelegate.MODE_NIGHT_YES
                : mode == 2 ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : AppCompatDelegate.MODE_NIGHT_NO);
        // From API 31 the choice is also passed to UiModeManager; the AppCompat default is set on
        // every release.
        if (Build.VERSION.SDK_INT >= 31) {
            UiModeManager manager = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);
            if (manager != null) manager.setApplicationNightMode(mode == 1 ? UiModeManager.MODE_NIGHT_YES
                    : mode == 2 ? UiModeManager.MODE_NIGHT_AUTO : UiModeManager.MODE_NIGHT_NO);
        }
    }

    /**
     * With "dynamicColor" on and system colours available, the dynamic accent overlay is applied
     * to this activity and to every activity created later.
     */
    public static void applyDynamicColors(Activity activity) {
        // Without dynamic colour support nothing is applied and no callback is registered, even if
        // the preference is on.
        if (!DynamicColors.isDynamicColorAvailable()) return;
        if (prefs(activity).getBoolean("dynamicColor", false)) applyColors(activity);
        // The static flag limits registration to once per process; the callback rereads the
        // preference for each new activity, so toggling it affects later activities.
        if (colorCallbacksRegistered) return;
        colorCallbacksRegistered = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Pre-create runs before the activity's own onCreate, so the overlay is in the theme
            // before its views are inflated.
            @Override public void onActivityPreCreated(Activity a, Bundle state) {
                if (prefs(a).getBoolean("dynamicColor", false)) applyColors(a);
            }
            @Override public void onActivityCreated(Activity a, Bundle state) {}
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
    }

    private static void applyColors(Activity activity) {
        // Passing true lets the overlay's attributes replace those already in the theme.
        activity.getTheme().applyStyle(android.R.style.ThemeOverlay_DeviceDefault_Accent_DayNight, true);
    }

    public static void recreate(Activity activity) {
        activity.recreate();
    }

    /**
     * True when notifications may be posted. Otherwise the permission is requested and false is
     * returned; the answer arrives in the activity's onRequestPermissionsResult.
     */
    public static boolean checkNotificationPermission(Activity activity) {
        // Below API 33 there is no runtime notification permission, so true is returned without a
        // check.
        if (Build.VERSION.SDK_INT < 33
                || activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request code is NetworkUtils.PERMISSION_REQUEST, which the activity's result handler
        // has to match.
        activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, NetworkUtils.PERMISSION_REQUEST);
        return false;
    }

    /**
     * Compact count: 999 → "999", 1500 → "1.5K", 2000 → "2K", 2300000 → "2.3M".
     */
    public static String formatCount(int count) {
        if (count < 1000) return String.valueOf(count);
        // The unit is the largest of 1e3, 1e6 and 1e9 that is not above count; the multiplication
        // by 10L is done in long, so it cannot overflow int.
        long unit = count < 1000000 ? 1000 : count < 1000000000 ? 1000000 : 1000000000;
        // Integer division truncates: 1999 gives tenths 19, so "1.9K", not "2K"; 999999 gives
        // 9999, so "999.9K".
        long tenths = count * 10L / unit;
        // A zero tenth drops the decimal: 2000 gives tenths 20, printed as "2".
        String value = tenths % 10 == 0 ? String.valueOf(tenths / 10) : (tenths / 10) + "." + (tenths % 10);
        return value + (unit == 1000 ? "K" : unit == 1000000 ? "M" : "B");
    }

    /**
     * Opens url in a browser or the app that handles it; a blank url or no handler gives a toast.
     */
    public static void openUrl(Context context, String url) {
        if (url == null || url.trim().isEmpty()) {
            Toast.makeText(context, "Link not available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The url is trimmed before parsing, so surrounding spaces do not end up in the Uri.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; an
        // activity starts it in its own task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open the link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * E-mail to the stored supportEmail with subject and body (extra is unused: callers pass null).
     */
    public static void sendSupportEmail(Context context, String subject, String body, Object extra) {
        mail(context, prefs(context).getString("supportEmail", ""), subject, body);
    }

    private static void mail(Context context, String to, String subject, String body) {
        // ACTION_SENDTO with a mailto: Uri limits handlers to e-mail apps, and the address is
        // Uri-encoded so its characters cannot break the Uri.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(to)))
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No e-mail app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows an error log with a Report action that e-mails it to the stored errorReportEmail.
     */
    public static void showErrorLog(final Context context, final String log) {
        // Report mails the whole log under the subject "Error report"; Close only dismisses the
        // dialog.
        new AlertDialog.Builder(context)
                .setTitle("Error log")
                .setMessage(log)
                .setPositiveButton("Report", (dialog, which) ->
                        mail(context, prefs(context).getString("errorReportEmail", ""), "Error report", log))
                .setNegativeButton("Close", null)
                .show();
    }
}
