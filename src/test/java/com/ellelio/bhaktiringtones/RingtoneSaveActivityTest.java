/*
 * Opens the ringtone detail screen with JSON rows taken from the test server's latest list, and
 * checks download and playback, saving to the media store, setting the default ringtone and
 * notification tone, the permission prompt, and the download error dialog. Counts are read back
 * from the server before and after an action, so each test uses a different row index and compares
 * against a value taken just before. The helpers register the cached file with the media player
 * shadow before the activity starts, because the activity plays the file it downloads into the
 * cache directory. Some tests point the media base URL at an unreachable or silent port to reach
 * failure and in-flight states.
 */
package com.ellelio.bhaktiringtones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;
import com.ellelio.bhaktiringtones.Api.Ring.Ringtone;
import app.shared.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.internal.connection.RealCall;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class RingtoneSaveActivityTest extends AppTest {
    /**
     * IOException is wrapped in an unchecked exception so that this can be called from the
     * condition lambdas given to waitFor, through count and latest.
     */
    static byte[] get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The server's first page of ringtones, newest first (an order that counts do not change). */
    static JsonArray latest() {
        String page = new String(get(server.baseUrl() + "api?action=getRingtone&orderBy=latest&page=1"));
        return new Gson().fromJson(page, JsonObject.class).getAsJsonArray("data");
    }

    /**
     * The page is fetched again on every call, so the value is current, and the row is found by
     * id. A row missing from the first page fails the test.
     */
    static int count(JsonObject ringtone, String key) {
        for (JsonElement e : latest()) {
            if (e.getAsJsonObject().get("id").equals(ringtone.get("id"))) return e.getAsJsonObject().get(key).getAsInt();
        }
        throw new AssertionError("not listed");
    }

    /**
     * The name comes from the activity's own buildFileName, so the path matches where the activity
     * writes its download (checked in the first test).
     */
    static File cacheFile(JsonObject json) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(),
                RingtoneSaveActivity.buildFileName(json.get("id").getAsInt(), json.get("name").getAsString()));
    }

    /** Opens the screen as a list does; the downloaded file plays for 65 s in the media player shadow. */
    static ActivityController<RingtoneSaveActivity> open(JsonObject json) {
        // 65000 ms is what the player reports as the duration: it shows as "01:05" and becomes the
        // seek bar maximum. The second value, 0, is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cacheFile(json).getPath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingtoneSaveActivity.class)
                .putExtra("ringtone", new Gson().fromJson(json, Ringtone.class));
        return Robolectric.buildActivity(RingtoneSaveActivity.class, intent).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void allowWriteSettings(boolean allowed) {
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // MODE_ERRORED denies the write-settings app op for this app's uid and package, and
        // MODE_ALLOWED grants it.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    static ShadowContentResolver media() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    }

    /**
     * The shadow resolver serves what was written for an inserted URI, so this returns the bytes
     * behind a media store entry or a default-tone URI.
     */
    static byte[] read(Uri uri) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void opensWithTheRingtoneDownloadsAndPlaysIt() throws IOException {
        JsonObject json = latest().get(0).getAsJsonObject();
        // With a banner unit id set, the container is expected to gain exactly one AdView child.
        app.ads.nativead.MobileAdsManager.getInstance(RuntimeEnvironment.getApplication()).bannerAdUnitId = "banner-unit";
        ActivityController<RingtoneSaveActivity> controller = open(json);
        RingtoneSaveActivity activity = controller.get();
        android.widget.LinearLayout banner = activity.findViewById(R.id.ad_view_container);
        // The test waits for three independent asynchronous results: playback started, the
        // thumbnail loaded and the banner added.
        waitFor(() -> activity.isPlaying && activity.binding.ringtoneImage.getDrawable() != null && banner.getChildCount() == 1);
        assertTrue(banner.getChildAt(0) instanceof mobileads.AdView);
        String shown = screenText(activity);
        assertTrue(shown, shown.contains(json.get("name").getAsString() + "\nDownloads: " + AppUtils.formatCount(json.get("downloads").getAsInt())
                + "\nSets: " + AppUtils.formatCount(json.get("sets").getAsInt()) + "\n"));
        assertTrue(shown, shown.contains("Duration: 01:05\nSize: 8.14 KB\n"));
        assertEquals(cacheFile(json), activity.downloadedFile);
        assertArrayEquals(get(server.mediaBaseUrl() + json.get("audio_url").getAsString()), Files.readAllBytes(cacheFile(json).toPath()));
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(65000, activity.binding.seekBar.getMax());
        // Two seconds of looper time pass. The bound of 1900 rather than 2000 leaves room for the
        // interval at which the seek bar is updated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.binding.seekBar.getProgress() >= 1900);

        controller.pause();
        assertFalse(activity.mediaPlayer.isPlaying());
        controller.resume();
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void withoutARingtoneTheScreenCloses() {
        // An intent with no ringtone extra makes the activity finish during setup.
        assertTrue(Robolectric.buildActivity(RingtoneSaveActivity.class).setup().get().isFinishing());
    }

    @Test
    public void saveStoresTheFileInMusicAndCountsADownload() throws IOException {
        JsonObject json = latest().get(1).getAsJsonObject();
        int downloads = count(json, "downloads");
        RingtoneSaveActivity activity = open(json).get();
        waitFor(() -> activity.isPlaying);
        activity.findViewById(R.id.btn_save).performClick();
        // Both the toast and a server download count one higher are needed. Either alone could
        // come from a partial save.
        waitFor(() -> "Ringtone saved to Music".equals(ShadowToast.getTextOfLatestToast()) && count(json, "downloads") == downloads + 1);
        ShadowContentResolver.InsertStatement insert = media().getInsertStatements().get(0);
        assertEquals("Music", insert.getContentValues().getAsString("relative_path"));
        assertEquals(cacheFile(json).getName(), insert.getContentValues().getAsString("_display_name"));
        // The row is inserted first and then updated with is_pending 0 to publish it. Its content
        // must equal the cached download.
        ShadowContentResolver.UpdateStatement published = media().getUpdateStatements().get(0);
        assertEquals(0, (int) published.getContentValues().getAsInteger("is_pending"));
        assertArrayEquals(Files.readAllBytes(cacheFile(json).toPath()), read(published.getUri()));
    }

    @Test
    public void setWithoutWriteSettingsAsksForThePermission() {
        allowWriteSettings(false);
        RingtoneSaveActivity activity = open(latest().get(2).getAsJsonObject()).get();
        waitFor(() -> activity.isPlaying);
        activity.findViewById(R.id.btn_set_ringtone).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(screenText(dialog.getWindow().getDecorView()).startsWith("Permission Required\n"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // Declining write settings leads only to the settings screen for this package. No media
        // row is inserted.
        assertTrue(media().getInsertStatements().isEmpty());
    }

    @Test
    public void setAsRingtoneAndAsNotificationToneMakeItTheDefaultAndCountSets() throws IOException {
        allowWriteSettings(true);
        JsonObject json = latest().get(3).getAsJsonObject();
        int sets = count(json, "sets");
        RingtoneSaveActivity activity = open(json).get();
        waitFor(() -> activity.isPlaying);
        byte[] audio = Files.readAllBytes(cacheFile(json).toPath());

        activity.findViewById(R.id.btn_set_ringtone).performClick();
        waitFor(() -> count(json, "sets") == sets + 1);
        assertEquals("Ringtone set successfully", ShadowToast.getTextOfLatestToast());
        ContentValues entry = media().getInsertStatements().get(0).getContentValues();
        assertEquals("Ringtones", entry.getAsString("relative_path"));
        assertTrue(entry.getAsBoolean("is_ringtone"));
        // The default ringtone URI must resolve to the same bytes as the cached download.
        assertArrayEquals(audio, read(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE)));

        activity.findViewById(R.id.btn_set_notification).performClick();
        waitFor(() -> count(json, "sets") == sets + 2);
        assertEquals("Notification tone set successfully", ShadowToast.getTextOfLatestToast());
        // The second action inserts a separate row under Notifications, so the two default tones
        // end up with different URIs.
        entry = media().getInsertStatements().get(1).getContentValues();
        assertEquals("Notifications", entry.getAsString("relative_path"));
        assertTrue(entry.getAsBoolean("is_notification"));
        Uri tone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION);
        assertArrayEquals(audio, read(tone));
        assertFalse(tone.equals(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE)));
    }

    @Test
    public void beforeTheAudioArrivesNothingIsSavedAndDestroyCancelsTheDownload() throws IOException {
        // The socket accepts connections into its backlog but never answers, so the download stays
        // in flight for as long as the test needs.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty("media.base.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            ActivityController<RingtoneSaveActivity> controller = open(latest().get(4).getAsJsonObject());
            RingtoneSaveActivity activity = controller.get();
            activity.findViewById(R.id.btn_save).performClick();
            assertEquals("Audio not ready yet", ShadowToast.getTextOfLatestToast());
            // The call is captured before destroy, because destroy clears the holder's reference.
            RealCall call = (RealCall) activity.downloadHolder.call;
            controller.pause().stop().destroy();
            assertTrue(call.isCanceled());
            assertNull(activity.downloadHolder.call);
        }
    }

    @Test
    public void failedDownloadShowsErrorRetryDownloadsAgainCancelCloses() {
        // Connection to port 1 is refused, so the first download fails and the error dialog
        // appears.
        System.setProperty("media.base.url", "http://127.0.0.1:1/");
        RingtoneSaveActivity activity = open(latest().get(5).getAsJsonObject()).get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error\nFailed to load Ringtone. Please try again.\nCancel\nRetry\n", screenText(error.getWindow().getDecorView()));
        System.setProperty("media.base.url", server.mediaBaseUrl());
        // The positive button is Retry. It downloads again from the working URL and dismisses the
        // dialog.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.isPlaying);
        assertFalse(error.isShowing());

        JsonObject missing = latest().get(6).getAsJsonObject();
        // The server has no file under this name, so the download fails. The wait compares against
        // the first dialog so that a new dialog is found.
        missing.addProperty("audio_url", "missing.mp3");
        RingtoneSaveActivity other = open(missing).get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != error);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(other.isFinishing());
        // Cancel closes the screen, and no downloaded file is kept.
        assertNull(other.downloadedFile);
    }
}
