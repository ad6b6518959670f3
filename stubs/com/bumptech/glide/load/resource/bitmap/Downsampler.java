// Plain stand-in for Glide's Downsampler.DecodeCallbacks: compile-only.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class Downsampler {
    public interface DecodeCallbacks {
        void onResourceReady(Bitmap bitmap, BitmapPool pool);

        void reset();
    }
}
