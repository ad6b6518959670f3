/*
 * Keeps the paints and path used to draw shadows: a dithered fill paint, a spot paint copied from
 * it, an ambient paint and an erase paint of colour 0. updateColor turns one base colour into
 * three ARGB variants and applies only the ambient one to a paint.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int ambientAlpha;
    public final Paint ambientPaint = new Paint();
    public int shadowAlpha;
    public final Paint shadowPaint;
    public int spotAlpha;
    public final Paint spotPaint;
    public final Path path = new Path();
    public final Paint erasePaint = new Paint();

    public ShadowPainter() {
        // Works before shadowPaint is assigned because updateColor touches only ambientPaint,
        // which its field initializer has already built.
        updateColor(-16777216);
        this.erasePaint.setColor(0);
        this.shadowPaint = new Paint(4);
        this.shadowPaint.setStyle(Paint.Style.FILL);
        // Copies shadowPaint's dither flag and fill style, so it has to come after setStyle.
        this.spotPaint = new Paint(this.shadowPaint);
    }

    // Derives the gradient colours from the base colour at alpha 68, 20 and 0.
    public final void updateColor(int color) {
        this.ambientAlpha = ColorUtils.setAlphaComponent(color, 68);
        this.spotAlpha = ColorUtils.setAlphaComponent(color, 20);
        this.shadowAlpha = ColorUtils.setAlphaComponent(color, 0);
        this.ambientPaint.setColor(this.ambientAlpha);
    }
}
