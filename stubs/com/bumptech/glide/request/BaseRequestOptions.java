// Stand-in for Glide's BaseRequestOptions: records size, crop, decode and cache-key options; each call returns this.
package com.bumptech.glide.request;

import android.content.res.Resources;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public Resources.Theme theme;
    public Key signature;
    public int overrideWidth = -1;
    public int overrideHeight = -1;
    public DownsampleStrategy downsample;
    public CircleCrop circleCrop;
    public boolean centerCrop;
    public boolean decodeBitmap;
    public boolean optionJ;
    public boolean optionU;
    public boolean optionO;

    @SuppressWarnings("unchecked")
    protected final T self() {
        return (T) this;
    }

    public T theme(Resources.Theme theme) {
        this.theme = theme;
        return self();
    }

    public T signature(Key signature) {
        this.signature = signature;
        return self();
    }

    public T override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return self();
    }

    public T transform(DownsampleStrategy downsample, CircleCrop circleCrop) {
        this.downsample = downsample;
        this.circleCrop = circleCrop;
        return self();
    }

    /** Option flag with no visible effect in the callers. */
    public T j() {
        optionJ = true;
        return self();
    }

    /** Option flag with no visible effect in the callers. */
    public T u() {
        optionU = true;
        return self();
    }

    /** Centre-crop to the target size. */
    public T centerCrop() {
        // This only records a flag, whereas Glide's centerCrop installs a CENTER_OUTSIDE
        // downsample with a CenterCrop transformation.
        centerCrop = true;
        return self();
    }

    /** Option flag with no visible effect in the callers. */
    public T o() {
        optionO = true;
        return self();
    }

    /** Copies every option set on other onto this. */
    public void mergeFrom(BaseRequestOptions<?> other) {
        if (other == null || other == this) return;
        if (other.theme != null) theme = other.theme;
        if (other.signature != null) signature = other.signature;
        // Only positive sizes are copied here, whereas Glide's apply copies any override that was
        // set, including SIZE_ORIGINAL.
        if (other.overrideWidth > 0 && other.overrideHeight > 0) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        if (other.downsample != null) downsample = other.downsample;
        if (other.circleCrop != null) circleCrop = other.circleCrop;
        centerCrop |= other.centerCrop;
        decodeBitmap |= other.decodeBitmap;
        optionJ |= other.optionJ;
        optionU |= other.optionU;
        optionO |= other.optionO;
    }

    /** The part of the memory-cache key that the options decide. */
    public String optionsKey() {
        return overrideWidth + "x" + overrideHeight + "|" + downsample + "|" + (circleCrop != null) + "|" + centerCrop
                + "|" + signature + "|" + (theme == null ? 0 : System.identityHashCode(theme));
    }
}
