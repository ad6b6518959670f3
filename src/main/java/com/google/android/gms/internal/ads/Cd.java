/*
 * An OkHttp callback that streams a downloaded audio body into the activity's cache directory
 * under the given file name. Then, on the UI thread, it hands the file to a new MediaPlayer that
 * prepares asynchronously. All errors go through fail, which ignores a finishing or destroyed
 * activity and delivers the message to RingtoneDownloadCallback through DispatchRunnable on the UI
 * thread. The copy runs on OkHttp's thread, and only play, running on the UI thread, touches the
 * activity's player fields.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaPlayer;

import com.ellelio.bhaktiringtones.Activity.RingtoneSaveActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.listeners.RingtoneDownloadCallback;
import app.listeners.RingtoneErrorListener;
import app.listeners.RingtonePreparedListener;
import app.startup.DispatchRunnable;
import network.DownloadClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Kind 1 receives the ringtone download: the mp3 is written to the cache as fileName, then played
 * on the UI thread. A failure (not a cancel) brings up the retry dialog.
 */
public final class Cd implements Callback {
    public final DownloadClient holder;
    public final RingtoneDownloadCallback callback;
    public final RingtoneSaveActivity activity;
    public final String fileName;
    public final int kind;

    public Cd(DownloadClient holder, RingtoneDownloadCallback callback, RingtoneSaveActivity activity, String fileName, int kind) {
        this.holder = holder;
        this.callback = callback;
        this.activity = activity;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A cancelled call also ends in onFailure; checking isCanceled keeps a deliberate cancel
        // from reaching the error callback.
        if (!call.isCanceled()) fail(e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        File file = new File(activity.getCacheDir(), fileName);
        // try-with-resources closes the Response on every path, including the early return below,
        // so the connection is released even when the body is never read.
        try (Response r = response) {
            ResponseBody body = r.body();
            if (!r.isSuccessful() || body == null) {
                fail("Server error: " + r.code());
                return;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1, so memory use stays at one buffer
                // whatever the file size.
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // The partly written file is deleted so that a truncated file is not left in the cache
            // under that name.
            file.delete();
            if (!call.isCanceled()) fail(e.getMessage());
            return;
        }
        // holder.call is cleared only after a complete copy; every failure path returns earlier
        // and leaves it set.
        holder.call = null;
        activity.runOnUiThread(() -> play(file));
    }

    private void play(File file) {
        // The download can finish after the screen has closed; a finishing or destroyed activity
        // gets no player and no downloadedFile.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.downloadedFile = file;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file.getPath());
        } catch (IOException | RuntimeException e) {
            // On a setDataSource failure the player is released at once, freeing its native
            // resources. Because this code already runs on the UI thread, the runnable is called
            // directly instead of being posted.
            player.release();
            new DispatchRunnable(callback, e.getMessage()).run();
            return;
        }
        player.setOnPreparedListener(new RingtonePreparedListener(activity));
        player.setOnErrorListener(new RingtoneErrorListener(activity));
        // The player is stored before prepareAsync, so the activity holds it while preparation is
        // pending; the prepared and error listeners handle what comes next.
        activity.mediaPlayer = player;
        player.prepareAsync();
    }

    private void fail(String message) {
        // fail is called from OkHttp's thread, so the dispatch is posted with runOnUiThread
        // instead of being run directly.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.runOnUiThread(new DispatchRunnable(callback, message));
    }
}
