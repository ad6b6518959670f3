/*
 * Handles the two buttons of the start screen. Type 0 opens the home activity and finishes the
 * start screen, so back does not return to it. Any other type retries the ads-config request, with
 * callbacks that wrap the activity, and swaps the no-connection layout for the splash layout.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import network.NetworkUtils;
import com.ellelio.bhaktiringtones.Activity.HomeActivity;
import com.ellelio.bhaktiringtones.Activity.StartActivity;
import com.ellelio.bhaktiringtones.Api.Ring.RetrofitClient;
import com.ellelio.bhaktiringtones.R;

public final class StartClickListener implements View.OnClickListener {
    public final int type;

    public final StartActivity activity;

    public StartClickListener(StartActivity startActivity, int i) {
        this.type = i;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        StartActivity startActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = StartActivity.DEFAULT_INDEX;
                startActivity.getClass();
                startActivity.startActivity(new Intent(startActivity, HomeActivity.class));
                startActivity.finish();
                return;
            default:
                int i2 = StartActivity.DEFAULT_INDEX;
                startActivity.getClass();
                // enqueue returns at once, so the views below switch before any response arrives.
                RetrofitClient.getApiService().getAdsConfig("getAdsConfig").enqueue(new NetworkUtils(9, new NetworkUtils(5, startActivity)));
                // The loading screen shows again while the request runs.
                startActivity.findViewById(R.id.lyt_no_connection_root).setVisibility(View.GONE);
                startActivity.findViewById(R.id.lyt_splash_root).setVisibility(View.VISIBLE);
                return;
        }
    }
}
