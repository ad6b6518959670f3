// Stand-in for Glide's DownsampleStrategy: how a decoded image is sampled against the target size.
package transforms;

public final class DownsampleMode {
    /** Sample so the image still covers the target in both dimensions (then it is cropped). */
    public static final DownsampleMode CROP_DOWNSAMPLE = new DownsampleMode("CROP_DOWNSAMPLE");

    public final String name;

    private DownsampleMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
