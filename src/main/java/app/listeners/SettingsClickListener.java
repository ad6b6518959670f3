/*
 * Handles clicks on the settings screen, with the type choosing the action and each case reading
 * what it needs from the activity or its preferences. The actions include sharing the app, the
 * privacy policy, social and website links, a support email, two expandable sections, clearing the
 * cache, a more-apps link and, for any other type, the store listing. Preferences come from the
 * "app_preferences" file directly or through the activity's store wrapper, and no case writes to
 * them. The privacy policy either opens a remote link or builds a scrollable bottom sheet in code.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.widget.DialogScrollListener;
import com.ellelio.bhaktiringtones.Activity.SettingsActivity;
import com.ellelio.bhaktiringtones.R;
import app.shared.AppUtils;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Picks the click action: values 0 to 9 have their own cases, and every other value falls
     * through to the store listing.
     */
    public final int type;

    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = SettingsActivity.DEFAULT_INDEX;
                settingsActivity.getClass();
                // A text ACTION_SEND intent wrapped in a chooser lets the user pick any sharing
                // app; the message carries the store page for this package.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "Check out this awesome app! https://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName());
                settingsActivity.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            case 1:
                int i2 = SettingsActivity.DEFAULT_INDEX;
                SharedPreferences sharedPreferences = settingsActivity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                // The remote link opens only when privacyPolicyOpen is exactly "0" and
                // privacyPolicyLink is non-empty. A missing key reads as an empty string, so by
                // default the in-app sheet is shown. Example: privacyPolicyOpen "0" with an empty
                // link still shows the sheet.
                if (!sharedPreferences.getString("privacyPolicyOpen", "").equals("0") || sharedPreferences.getString("privacyPolicyLink", "").isEmpty()) {
                    BottomSheetDialog dialog = new BottomSheetDialog(settingsActivity);
                    // The sheet's content is built entirely in code: a vertical LinearLayout
                    // holding a ScrollView, which wraps a single TextView.
                    LinearLayout linearLayout = new LinearLayout(settingsActivity);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which gives full width and a
                    // height fitted to the content.
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    TextView textView = new TextView(settingsActivity);
                    textView.setTextSize(14.0f);
                    SharedPreferences sharedPreferences2 = settingsActivity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
                    sharedPreferences2.edit();
                    // The support address is read twice, once for the mailto target and once for
                    // the visible link text.
                    String string = sharedPreferences2.getString("supportEmail", "");
                    SharedPreferences sharedPreferences3 = settingsActivity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
                    sharedPreferences3.edit();
                    // The HTML string is built first, then every "our app" is replaced with the
                    // app name resource, and only then is it parsed by Html.fromHtml.
                    // String.replace is case-sensitive, so "Our app" stays as it is.
                    textView.setText(Html.fromHtml(("<h1>Privacy Policy</h1><p>This Privacy Policy explains how our app collects, uses, and protects your information. By using this app, you agree to the terms described in this policy.</p><h2>Information We Collect</h2><p>We may collect the following types of information when you use our app:</p><ul>   <li><b>Device Information:</b> Information about your device, such as model, operating system version, and unique identifiers.</li>   <li><b>Usage Data:</b> Information about how you interact with the app, including screens viewed and actions taken.</li>   <li><b>App Performance Data:</b> Crash reports and error logs to help us improve app stability and performance.</li></ul><h2>How We Use Your Information</h2><p>Your information may be used for the following purposes:</p><ul>   <li>To provide and maintain the app functionality.</li>   <li>To improve user experience and app performance.</li>   <li>To personalize content and services.</li>   <li>To comply with legal obligations.</li></ul><h2>Permissions Used</h2><p>The app may request certain permissions to function effectively:</p><ul>   <li><b>Storage:</b> To download and save files to your device.</li>   <li><b>Internet Access:</b> Required to fetch data and third-party ads.</li>   <li><b>Notifications:</b> To notify you about app updates and new features.</li></ul><h2>Third-Party Services</h2><p>Our app uses third-party services that may collect information used to identify you. Please refer to their privacy policies:</p><ul>   <li><a href='https://www.applovin.com/privacy/'>AppLovin Privacy Policy</a></li>   <li><a href='https://www.facebook.com/policy.php'>Facebook Privacy Policy</a></li>   <li><a href='https://policies.google.com/privacy'>Google Play Services Privacy Policy</a></li></ul><h2>Data Security</h2><p>We implement reasonable security measures to protect your personal data. However, please note that no method of transmission over the internet or electronic storage is 100% secure.</p><h2>Analytics</h2><p>We may use third-party tools, such as Google Analytics or Firebase, to analyze user behavior and app usage. This helps us improve the app's performance and user experience.</p><h2>Children's Privacy</h2><p>We do not knowingly collect any personal information from children under the age of 13. If you believe your child has provided us with personal data, please contact us, and we will take steps to remove it promptly.</p><h2>Changes to This Privacy Policy</h2><p>We may update this Privacy Policy from time to time. Any changes will be reflected on this page, and your continued use of the app signifies your acceptance of the updated policy.</p><h2>Developer Information</h2><p><b>Developer:</b> studio.example & Alex Morgan</p><p>For any questions or concerns about this Privacy Policy, please contact us at: <a href='mailto:" + string + "'>" + sharedPreferences3.getString("supportEmail", "") + "</a></p><p>Thank you for using our app!</p>").replace("our app", settingsActivity.getString(R.string.home_app_name_header))));
                    // LinkMovementMethod makes the anchors in the parsed text tappable, the mailto
                    // link included.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    // Padding is in pixels, so how large it looks depends on screen density.
                    textView.setPadding(60, 60, 60, 60);
                    // Reusing the layout's params gives the text full width and wrap-content
                    // height.
                    textView.setLayoutParams(linearLayout.getLayoutParams());
                    ScrollView scrollView = new ScrollView(settingsActivity);
                    scrollView.addView(textView);
                    scrollView.setVerticalScrollBarEnabled(false);
                    scrollView.setHorizontalScrollBarEnabled(false);
                    scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    // DialogScrollListener is registered for scroll changes of this ScrollView and
                    // is also given the dialog.
                    scrollView.getViewTreeObserver().addOnScrollChangedListener(new DialogScrollListener(scrollView, dialog));
                    linearLayout.addView(scrollView);
                    // The content is set once the view tree is complete, and then the sheet is
                    // shown; nothing keeps a reference to it, so each tap builds a new sheet.
                    dialog.setContentView(linearLayout);
                    dialog.show();
                    return;
                }
                AppUtils.openUrl(settingsActivity, sharedPreferences.getString("privacyPolicyLink", ""));
                return;
            case 2:
                // The social links come from the shared preferences wrapper. A missing key passes
                // an empty string on to AppUtils.openUrl.
                AppUtils.openUrl(settingsActivity, ((SharedPreferences) settingsActivity.store.preferences).getString("instagram", ""));
                return;
            case 3:
                AppUtils.openUrl(settingsActivity, ((SharedPreferences) settingsActivity.store.preferences).getString("website", ""));
                return;
            case 4:
                AppUtils.openUrl(settingsActivity, ((SharedPreferences) settingsActivity.store.preferences).getString("twitter", ""));
                return;
            case 5:
                int i3 = SettingsActivity.DEFAULT_INDEX;
                settingsActivity.getClass();
                AppUtils.sendSupportEmail(settingsActivity, "Contact", "", null);
                return;
            case 6:
                // Both sections use the same animated toggle as the type-0 GenericClickListener.
                SettingsActivity.toggleVisibilityAnimated(settingsActivity.binding.expandableLayout);
                return;
            case 7:
                SettingsActivity.toggleVisibilityAnimated(settingsActivity.binding.secondaryExpandableLayout);
                return;
            case 8:
                int i4 = SettingsActivity.DEFAULT_INDEX;
                // Deletion walks the file tree on a new thread, and CacheClearTask posts its own
                // toast back to the UI thread.
                new Thread(new CacheClearTask(settingsActivity, 0)).start();
                return;
            case 9:
                int i5 = SettingsActivity.DEFAULT_INDEX;
                settingsActivity.getClass();
                SharedPreferences sharedPreferences4 = settingsActivity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
                sharedPreferences4.edit();
                // When moreAppLink is absent, the fixed default address is opened instead.
                settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sharedPreferences4.getString("moreAppLink", "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"))));
                return;
            default:
                int i6 = SettingsActivity.DEFAULT_INDEX;
                // Every type from 10 up opens this package's store listing through the market:
                // scheme.
                settingsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + settingsActivity.getPackageName())));
                return;
        }
    }
}
