// Stand-in for Glide's RequestBuilder: loads a URL or resource id off the main thread, applies the
// options and delivers into an ImageView or a target on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

public class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {
    /** Latest request per ImageView (main thread only), so a recycled row shows only its newest image. */
    private static final Map<ImageView, Object> latest = new WeakHashMap<>();

    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<T> transcodeClass;
    public final Context context;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    /** A URL string or an Integer resource id. */
    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> apply(BaseRequestOptions<?> options) {
        mergeFrom(options);
        return this;
    }

    public void into(ImageView view) {
        Object token = new Object();
        latest.put(view, token);
        // The view's current size is used, so before layout both values are 0 and the image keeps
        // its decoded size, whereas Glide waits for the view to be measured.
        glide.load(model, this, context, view.getWidth(), view.getHeight(), bitmap -> {
            // An older load still runs to the end and is dropped here, whereas Glide clears the
            // view's previous request.
            if (latest.get(view) != token) return;
            latest.remove(view);
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }, () -> {
            if (latest.get(view) == token) latest.remove(view);
        });
    }

    /** into(target); options is usually this builder itself. */
    public void E(CustomTarget target, BaseRequestOptions<?> options) {
        mergeFrom(options);
        boolean asBitmap = decodeBitmap || transcodeClass == Bitmap.class;
        glide.load(model, this, context, 0, 0,
                bitmap -> target.onResourceReady(asBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap)),
                () -> target.onLoadFailed(null));
    }
}
