// Stand-in for Glide's CustomTarget: receives a loaded resource or a failure on the main thread.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget {
    public CustomTarget() {
    }

    public abstract void onResourceReady(Object resource);

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public abstract void onLoadCleared(Drawable placeholder);
}
