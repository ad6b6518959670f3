// Plain stand-in for Glide's Downsampler.DecodeCallbacks: compile-only.
package decoder;

import android.graphics.Bitmap;

import bitmap.BitmapPool;

public interface DecodeCallbacks {
    void onResourceReady(Bitmap bitmap, BitmapPool pool);

    void reset();
}
