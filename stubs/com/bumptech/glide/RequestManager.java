// Stand-in for Glide's RequestManager: holds the loader and the context requests resolve against.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    /** Options marking "decode as Bitmap" (deliver a Bitmap to targets). */
    public static final BaseRequestOptions<?> DECODE_TYPE_BITMAP;

    static {
        RequestOptions options = new RequestOptions();
        options.decodeBitmap = true;
        DECODE_TYPE_BITMAP = options;
    }

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
