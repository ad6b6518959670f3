/*
 * An instance is either a file saver, holding a context and a progress message, or a RetryCallback
 * for the wallpaper screen, holding the activity and a pending Runnable. The saver copies an mp3
 * into Music on a worker thread and reports the result on the main thread. It also writes JPEG
 * bitmaps into Pictures/<app name>, through MediaStore or the file system depending on API level.
 * The MediaStore paths delete their new entry when writing fails.
 */
package app.storage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import app.ads.nativead.RetryCallback;
import com.ellelio.bhaktiringtones.R;
import com.ellelio.bhaktiringtones.Wallpaper.WallpaperActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Two roles. Built with (context, message) it saves files into public storage, showing message
 * while a copy runs. Built with kind 5 it is the ad gate of the wallpaper screen: once the ad is
 * cleared later saves skip it, and either way the pending action runs.
 */
public final class AppHelper implements RetryCallback {
    public final int kind;
    public final Object context;
    public final String message;
    public final Runnable task;

    public AppHelper(Context context, String message) {
        // Kind 0 makes both ad callbacks do nothing, which matters because task is null here.
        this.kind = 0;
        this.context = context;
        this.message = message;
        this.task = null;
    }

    public AppHelper(int kind, WallpaperActivity activity, Runnable task) {
        this.kind = kind;
        this.context = activity;
        this.message = null;
        this.task = task;
    }

    @Override
    public final void onAdCleared() {
        // skipAd is set before the task runs, so the action already sees that the gate is cleared.
        if (kind != 5) return;
        ((WallpaperActivity) context).skipAd = true;
        task.run();
    }

    @Override
    public final void onAdRetry() {
        // On retry the action still runs, but skipAd is left unchanged.
        if (kind == 5) task.run();
    }

    /**
     * Copies a downloaded mp3 into the public Music collection off the UI thread, then toasts the
     * outcome.
     */
    public final void saveFile(final File src, final String fileName) {
        final Context ctx = (Context) context;
        final Handler main = new Handler(Looper.getMainLooper());
        final ProgressDialog dialog = new ProgressDialog(ctx);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        // No dialog is shown for an activity that is already finishing; the copy still runs.
        if (!(ctx instanceof Activity) || !((Activity) ctx).isFinishing()) dialog.show();
        new Thread(() -> {
            // Any exception, not only IOException, is caught, so a result always reaches the main
            // thread.
            String error = null;
            try {
                copyToMusic(ctx, src, fileName);
            } catch (Exception e) {
                error = e.getMessage();
            }
            // Copied to an effectively final local because the lambda cannot capture the
            // reassigned error.
            final String failure = error;
            main.post(() -> {
                // isShowing covers the case where the dialog was never shown.
                if (dialog.isShowing()) dialog.dismiss();
                Toast.makeText(ctx, failure == null ? "Ringtone saved to Music" : "Failed to save ringtone: " + failure,
                        Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    private static void copyToMusic(Context ctx, File src, String fileName) throws IOException {
        // A missing source is reported through the same failure toast as any other copy error.
        if (src == null || !src.exists()) throw new IOException("File not downloaded");
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver resolver = ctx.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
            // IS_PENDING 1 keeps the entry hidden from other apps while bytes are written; it is
            // set back to 0 only after the copy succeeds.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            if (uri == null) throw new IOException("Failed to create media entry");
            try (InputStream in = new FileInputStream(src); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) throw new IOException("Failed to open media entry");
                copy(in, out);
            } catch (IOException e) {
                // A failed copy deletes the half-made entry before the exception is passed on.
                resolver.delete(uri, null, null);
                throw e;
            }
            ContentValues done = new ContentValues();
            done.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
        } else {
            // Before API 29 the file is written directly into the public Music folder, which is
            // created if missing.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            File dest = new File(dir, fileName);
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                copy(in, out);
            }
            // The scan adds the new file to the media database so music apps can list it.
            MediaScannerConnection.scanFile(ctx, new String[]{dest.getAbsolutePath()}, new String[]{"audio/mpeg"}, null);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // Reads until -1, writing only the n bytes each read returned.
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
    }

    /**
     * API 29+: writes the bitmap as a JPEG into Pictures/<app name> through MediaStore.
     */
    public final void saveToMediaStore(Bitmap bitmap, String fileName) throws IOException {
        Context ctx = (Context) context;
        ContentResolver resolver = ctx.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // Images go in a folder named after the app_name string, below Pictures.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + ctx.getString(R.string.app_name));
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) throw new IOException("Failed to create image entry");
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A false return from compress counts as a write failure, the same as a null stream,
            // so the entry is deleted below.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("Failed to write image");
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            throw e;
        }
    }

    /**
     * Before API 29: writes the JPEG into the public Pictures/<app name> folder and has it scanned.
     */
    public final void saveToExternalStorage(Bitmap bitmap, String fileName) throws IOException {
        Context ctx = (Context) context;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ctx.getString(R.string.app_name));
        // If the folder is still missing and mkdirs fails, the save stops with an IOException.
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("Failed to write image");
        }
        MediaScannerConnection.scanFile(ctx, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
    }
}
