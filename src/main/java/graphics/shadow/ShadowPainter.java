/*
 * Keeps the paints and derived colors used to draw a shadow: a clear paint, a spot paint tinted
 * from a base color, and a dithered fill paint with a copy of it.
 */
package graphics.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public static final float[] spotStops = {0f, 0f, .5f, 1f};
    public static final int[] spotColors = new int[4];
    public static final float[] ambientStops = {0f, .5f, 1f};
    public static final int[] ambientColors = new int[3];
    public final Path shadowPath = new Path();
    public final Paint clearPaint;
    public final Paint spotPaint;
    public final Paint fillPaint;
    public final Paint blurPaint;
    public int alphaHigh;
    public int alphaMid;
    public int alphaLow;

    public ShadowPainter() {
        this.clearPaint = new Paint();
        // spotPaint must exist before setBaseColor runs, since that call sets its color.
        this.spotPaint = new Paint();

        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);


        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // Copies fillPaint's flags and style as they are now; later changes to either paint do not
        // affect the other.
        blurPaint = new Paint(fillPaint);

    }

    // Derives the start, middle and end shadow colors from the base color.
    public final void setBaseColor(int color) {
        // Each derived color keeps the base RGB and replaces only alpha: 0x44 for alphaHigh, 0x14
        // for alphaMid and 0x00 for alphaLow.
        alphaHigh = ColorUtils.setAlphaComponent(color, 0x44);
        alphaMid = ColorUtils.setAlphaComponent(color, 0x14);
        alphaLow = ColorUtils.setAlphaComponent(color, 0x00);
        // Only spotPaint is recolored; the other paints keep their colors when the base color
        // changes.
        spotPaint.setColor(alphaHigh);
    }

}
