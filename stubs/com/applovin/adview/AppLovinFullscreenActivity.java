// Plain stand-in for an AppLovin SDK internal: static no-op.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void b(AppLovinFullscreenActivity activity) {
    }
}
