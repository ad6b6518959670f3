// Stand-in for Glide's CustomTarget: receives a loaded resource or a failure on the main thread.
package target;

import android.graphics.drawable.Drawable;

public abstract class BaseTarget {
    public BaseTarget() {
    }

    public abstract void onResourceReady(Object resource);

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public abstract void onLoadCleared(Drawable placeholder);
}
