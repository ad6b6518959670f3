package com.ellelio.bhaktiringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void launcherActivityOpensWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        assertEquals("com.ellelio.bhaktiringtones.Activity.StartActivity", type.getName());
        assertNotNull(activity.findViewById(R.id.lyt_splash_root));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lottiAnimation).getVisibility());
    }
}
