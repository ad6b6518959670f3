/*
 * Answers connectivity questions statically, and as an instance routes a Retrofit result or a
 * permission result to one target chosen by kind. For list kinds, onResponse unwraps a
 * BaseResponse into a list and hands it to the target, or hands an error text through fail. Kind
 * 16 instead rebuilds the fragment's tabs, even on failure. For kind 14, execute requests
 * permissions under PERMISSION_REQUEST, and onRequestPermissionsResult acts only when that same
 * code comes back. The target's type must match the kind, because every branch casts it without
 * checking.
 */
package network;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.ellelio.bhaktiringtones.Api.Ring.BaseResponse;
import com.ellelio.bhaktiringtones.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.delegates.LoadCallbackDelegate;
import com.onesignal.OneSignal;
import app.shared.MultiDelegate;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import wallpaper.WallpapersFragment;

/**
 * Connectivity checks plus several callback roles, chosen by kind: 8 and 9 hand a list response on
 * to their sink (a MultiDelegate page sink, or a LoadCallbackDelegate), 14 asks for and answers
 * runtime permissions, 16 turns the wallpaper labels into tabs.
 */
public class NetworkUtils extends LoadCallbackDelegate implements Callback<Object> {
    /**
     * Ties the request made in execute to the result handler; results carrying any other code are
     * ignored.
     */
    public static final int PERMISSION_REQUEST = 1001;

    public NetworkUtils(int kind, Object target) {
        super(kind, target);
    }

    /** True when there is an active network with internet access (or over Wi-Fi, cellular or Ethernet). */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service the device is reported offline.
        if (cm == null) return false;
        Network active = cm.getActiveNetwork();
        // No active network leaves caps null, so the older NetworkInfo check below decides.
        NetworkCapabilities caps = active == null ? null : cm.getNetworkCapabilities(active);
        // Any one of these counts, so a Wi-Fi, cellular or Ethernet link is reported available
        // even without the internet capability.
        if (caps != null) return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
        // Reached only when no capabilities are known; a missing active network info means
        // offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Gives the same result as isNetworkAvailable.
     */
    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // The tab row still gets its "All" tab when the labels cannot be fetched, and no error is
        // shown.
        if (kind == 16) {
            showLabels(new ArrayList<>());
            return;
        }
        fail("Network error: " + t.getMessage());
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        okhttp3.Response raw = response.raw();
        // An HTTP error status is treated like an empty body, so its content is never read.
        Object body = raw.isSuccessful() ? response.body() : null;
        if (kind == 16) {
            ArrayList<String> labels = new ArrayList<>();
            // A BaseResponse with a false status yields no labels; any other body is used as it
            // is, so a bare list also works.
            Object data = body instanceof BaseResponse ? (((BaseResponse) body).isStatus() ? ((BaseResponse) body).getData() : null) : body;
            // Null entries are dropped and the others become strings; for ["Ganesh", null,
            // "Shiva"] the tabs are All, Ganesh, Shiva.
            if (data instanceof List) for (Object label : (List) data) if (label != null) labels.add(String.valueOf(label));
            showLabels(labels);
            return;
        }
        // Covers both an error status and a successful reply with no body, and reports the HTTP
        // code.
        if (body == null) {
            fail("Response error + Server error: " + raw.code());
            return;
        }
        // For kinds other than 16, a non-null body must be a BaseResponse, since the cast does not
        // check.
        BaseResponse result = (BaseResponse) body;
        if (!result.isStatus()) {
            fail("Failed to load data from server error: " + result.getData());
            return;
        }
        Object data = result.getData();
        ArrayList<Object> list = new ArrayList<>();
        // A collection is copied, a single object becomes a one-item list, and null becomes an
        // empty list that is still delivered as a load.
        if (data instanceof Collection) list.addAll((Collection) data);
        else if (data != null) list.add(data);
        // Kind 8 goes to a MultiDelegate; every other kind here, such as 9, goes to a
        // LoadCallbackDelegate.
        if (kind == 8) ((MultiDelegate) target).onItemsLoaded(list);
        else ((LoadCallbackDelegate) target).onItemsLoaded(list);
    }

    private void fail(String message) {
        // Uses the same split by kind as the success path, so an error reaches the same sink its
        // data would.
        if (kind == 8) ((MultiDelegate) target).showLoadError(message);
        else ((LoadCallbackDelegate) target).showLoadError(message);
    }

    /**
     * Kind 16: "All" and then one tab per label. Picking a tab filters the grid and reloads it from
     * the first page.
     */
    private void showLabels(List<String> labels) {
        final WallpapersFragment fragment = (WallpapersFragment) target;
        // A detached fragment would make requireContext throw, so the rebuild is skipped.
        if (!fragment.isAdded() || fragment.tabLayout == null) return;
        TabLayout tabLayout = fragment.tabLayout;
        // Clears earlier tabs so that a repeated call does not duplicate them.
        tabLayout.removeAllTabs();
        ArrayList<String> names = new ArrayList<>();
        names.add("All");
        names.addAll(labels);
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        TabLayout.Tab all = null;
        for (String name : names) {
            TextView text = (TextView) inflater.inflate(R.layout.item_tab, tabLayout, false);
            text.setText(name);
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(text);
            // Only the first tab added, "All", is selected as it goes in.
            tabLayout.addTab(tab, all == null);
            if (all == null) all = tab;
            // Sets each tab's look, with "All" the only one marked selected.
            fragment.setTabSelected(tab, tab == all);
        }
        // The listener is added after the tabs, so the initial selection of "All" does not start a
        // load.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                fragment.setTabSelected(tab, true);
                // Clearing the items and the page token before loading makes the chosen filter
                // start from the first page rather than append to the old list.
                fragment.items.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.nextPageToken = null;
                fragment.lastPage = false;
                fragment.loadWallpapers(null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                fragment.setTabSelected(tab, false);
            }

            // Reselecting the current tab does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Tabs stay disabled while a page is already loading.
        fragment.setTabsEnabled(!fragment.loading);
    }

    /**
     * Kind 14: asks for the permissions still missing, notifications on API 33+ and storage below
     * API 29.
     */
    public void execute() {
        Activity activity = (Activity) target;
        ArrayList<String> missing = new ArrayList<>();
        // The notification permission exists only from API 33, so older devices never ask for it.
        if (Build.VERSION.SDK_INT >= 33 && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.POST_NOTIFICATIONS);
        }
        // The storage permission is asked for only below API 29.
        if (Build.VERSION.SDK_INT < 29 && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // No request is made when everything is already granted.
        if (!missing.isEmpty()) activity.requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST);
    }

    /**
     * Gives the same handling as onRequestPermissionsResult.
     */
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Kind 14: a granted notification permission opts in to push; a refusal is explained.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for another request code, or results without arrays, are ignored.
        if (requestCode != PERMISSION_REQUEST || permissions == null || grantResults == null) return;
        Activity activity = (Activity) target;
        // Walks both arrays together and stops at the end of the shorter one.
        for (int n = 0; n < permissions.length && n < grantResults.length; n++) {
            boolean granted = grantResults[n] == PackageManager.PERMISSION_GRANTED;
            if (Manifest.permission.POST_NOTIFICATIONS.equals(permissions[n])) {
                if (granted) {
                    // Push opt-in needs OneSignal to be initialized, but the "notification"
                    // preference is stored either way.
                    if (OneSignal.getInstance().isInitialized()) OneSignal.getInstance().getUser().getPushSubscription().optIn();
                    activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("notification", true).apply();
                } else {
                    Toast.makeText(activity, "Notifications are off. You can turn them on in Settings.", Toast.LENGTH_SHORT).show();
                }
            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[n]) && !granted) {
                // A granted storage permission needs no reply.
                Toast.makeText(activity, "Storage permission is needed to save files", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
