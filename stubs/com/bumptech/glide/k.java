// Stand-in for Glide's RequestBuilder under its obfuscated name: H = load, F = into(ImageView).
package com.bumptech.glide;

import android.content.Context;

public class k<T> extends RequestBuilder<T> {
    public k(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }
}
