// Plain stand-in for Glide's BitmapPool: compile-only.
package bitmap;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
