/*
 * Bridges an ImageDrawable into Compose drawing: getIntrinsicSize packs the drawable's width and
 * height into a Size, and onDraw scales the canvas so the drawable's own pixel size maps onto the
 * scope's size before the drawable draws onto the native Android canvas.
 */
package app.ui;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

import drawable.ImageDrawable;

import androidx.camera.core.impl.utils.a_2;

/**
 * A [Painter] that draws an [ImageDrawable] scaled to fill the draw area. The
 * drawable's width and height are used as the intrinsic size; a dimension that
 * is not positive is reported as unspecified (NaN) and is not scaled.
 */
public final class ImageSizePainter extends Painter {

    public final ImageDrawable source;

    public ImageSizePainter(ImageDrawable drawable) {
        this.source = drawable;
    }

    @Override
    public final long getIntrinsicSize_NH_jbRc() {
        int w = this.source.getWidth();
        float fw = w > 0 ? (float) w : Float.NaN;
        int h = this.source.getHeight();
        float fh = h > 0 ? (float) h : Float.NaN;
        // Width goes in the high 32 bits and height in the low 32, each as raw float bits; the
        // mask stops the height's int from sign-extending into the width half. Example: a 200x100
        // drawable packs the bits of 200f above those of 100f.
        return Size.constructor_impl(
                ((long) Float.floatToRawIntBits(fw) << 32)
                        | (Float.floatToRawIntBits(fh) & 0xffffffffL));
    }

    @Override
    public final void onDraw(DrawScope scope) {
        int width = this.source.getWidth();
        // Scale is the scope width over the drawable width, read from the high half of the packed
        // size; e.g. a 400-wide scope and a 200-wide drawable give 2. A width of zero or less
        // keeps scale 1 and avoids dividing by it.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)) / width : 1f;

        int height = this.source.getHeight();
        float scaleY = height > 0 ? Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL)) / height : 1f;

        long zero = Offset.Companion.getZero_F1C5BW0();
        DrawContext drawDrawContext = scope.getDrawContext();
        long previousSize = drawDrawContext.getSize_NH_jbRc();
        // Canvas state is saved before the transform is scaled about the origin; the finally block
        // passes the draw context and the size read before scaling to a_2.x even when draw throws.
        drawDrawContext.getCanvas().save();

        try {
            drawDrawContext.getTransform().scale_0AR0LA0(scaleX, scaleY, zero);
            android.graphics.Canvas nativeCanvas = AndroidCanvas_androidKt.getNativeCanvas(
                    scope.getDrawContext().getCanvas());
            this.source.draw(nativeCanvas);
        } finally {
            a_2.x(drawDrawContext, previousSize);
        }
    }
}
