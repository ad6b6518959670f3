// Plain stand-in for Glide's DirectResourceLoader.ResourceOpener interface (data class, open, close).
package com.bumptech.glide.load.model;

import android.content.res.Resources;

public final class DirectResourceLoader {
    public interface ResourceOpener {
        Class a();

        Object b(int resId, Resources.Theme theme, Resources resources);

        void d(Object data);
    }
}
