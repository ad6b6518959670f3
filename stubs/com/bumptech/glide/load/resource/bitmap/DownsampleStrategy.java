// Stand-in for Glide's DownsampleStrategy: how a decoded image is sampled against the target size.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    /** Sample so the image fits inside the target, keeping its aspect ratio (the strategy of circleCrop). */
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy("CENTER_INSIDE");

    public final String name;

    private DownsampleStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
