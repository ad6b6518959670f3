// Stand-in for Glide: process singleton with an OkHttp client, a background executor, the main-thread
// Handler and a memory LRU; loads http(s) URLs or resource ids into Bitmaps and delivers on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.BaseRequestOptions;

public class Glide {
    private static Glide instance;

    public final RequestManagerRetriever requestManagerRetriever;
    final OkHttpClient http;
    final ExecutorService executor;
    final Handler mainHandler;
    /**
     * The limit is fixed at 16 MiB of pixel bytes, whereas Glide sizes its memory cache from the
     * screen and the memory class and also keeps a disk cache.
     */
    final LruCache<String, Bitmap> memoryCache;

    Glide() {
        requestManagerRetriever = new RequestManagerRetriever(this);
        // Glide fetches over HttpURLConnection unless its OkHttp integration is added; this stub
        // always uses OkHttp.
        http = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .followRedirects(true)
                .build();
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "image-loader");
            t.setDaemon(true);
            return t;
        });
        mainHandler = new Handler(Looper.getMainLooper());
        memoryCache = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount());
            }
        };
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    public static RequestManager with(Context context) {
        return get(context).requestManagerRetriever.get(context);
    }

    /** Loads model off the main thread, then calls onReady or onFailed on the main thread. */
    void load(Object model, BaseRequestOptions<?> opts, Context context, int viewWidth, int viewHeight,
            Consumer<Bitmap> onReady, Runnable onFailed) {
        String key = model + "|" + opts.optionsKey() + "|" + viewWidth + "x" + viewHeight;
        executor.execute(() -> {
            Bitmap result = memoryCache.get(key);
            if (result == null) {
                try {
                    result = transform(decode(model, opts, context, viewWidth, viewHeight), opts, viewWidth, viewHeight);
                    memoryCache.put(key, result);
                } catch (Throwable t) {
                    // Any failure only leads to onFailed, with no cause passed on, whereas Glide
                    // hands a GlideException to request listeners and shows the error placeholder.
                    result = null;
                }
            }
            Bitmap delivered = result;
            mainHandler.post(() -> {
                if (delivered != null) onReady.accept(delivered);
                else onFailed.run();
            });
        });
    }

    private Bitmap decode(Object model, BaseRequestOptions<?> opts, Context context, int viewW, int viewH)
            throws IOException {
        int tw = opts.overrideWidth > 0 ? opts.overrideWidth : viewW;
        int th = opts.overrideHeight > 0 ? opts.overrideHeight : viewH;
        if (model instanceof Integer) {
            Resources res = context.getResources();
            Drawable d = res.getDrawable((Integer) model, opts.theme != null ? opts.theme : context.getTheme());
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
                return ((BitmapDrawable) d).getBitmap();
            }
            int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : Math.max(1, tw);
            int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : Math.max(1, th);
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(bmp));
            return bmp;
        }
        String url = model == null ? null : model.toString();
        // Only http and https strings are fetched here, so a Uri, File or content path fails, all
        // of which Glide can load.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            throw new IOException("Unsupported image model: " + model);
        }
        byte[] bytes;
        try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + url);
            bytes = body.bytes();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sampling uses powers of two only. For example, a 4000x3000 image aimed at 500x500 gets
        // sample 4 and decodes as 1000x750, whereas Glide's downsampler also scales by density
        // toward the exact target.
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, tw, th);
        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bmp == null) throw new IOException("Cannot decode image from " + url);
        return bmp;
    }

    /** Largest power of two that keeps the image covering the target in both dimensions. */
    private static int sampleSize(int w, int h, int tw, int th) {
        int sample = 1;
        if (w <= 0 || h <= 0 || tw <= 0 || th <= 0) return sample;
        while (w / (sample * 2) >= tw && h / (sample * 2) >= th) sample *= 2;
        return sample;
    }

    private static Bitmap transform(Bitmap src, BaseRequestOptions<?> opts, int viewW, int viewH) {
        boolean overridden = opts.overrideWidth > 0 && opts.overrideHeight > 0;
        int tw = overridden ? opts.overrideWidth : viewW;
        int th = overridden ? opts.overrideHeight : viewH;
        if (opts.circleCrop != null) {
            int size = tw > 0 && th > 0 ? Math.min(tw, th) : Math.min(src.getWidth(), src.getHeight());
            return opts.circleCrop.apply(src, size);
        }
        if (tw <= 0 || th <= 0) return src;
        if (opts.centerCrop) return centerCrop(src, tw, th);
        if (overridden) {
            float scale = Math.max(tw / (float) src.getWidth(), th / (float) src.getHeight());
            int w = Math.max(1, Math.round(src.getWidth() * scale));
            int h = Math.max(1, Math.round(src.getHeight() * scale));
            if (w != src.getWidth() || h != src.getHeight()) return Bitmap.createScaledBitmap(src, w, h, true);
        }
        return src;
    }

    private static Bitmap centerCrop(Bitmap src, int tw, int th) {
        if (src.getWidth() == tw && src.getHeight() == th) return src;
        float scale = Math.max(tw / (float) src.getWidth(), th / (float) src.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((tw - src.getWidth() * scale) / 2f, (th - src.getHeight() * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(tw, th, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, m, new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
