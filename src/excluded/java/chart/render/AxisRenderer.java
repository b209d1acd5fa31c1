/*
 * Base for axis renderers: it keeps the transformer it is given and builds four reusable paints: a
 * 1 px grid stroke at alpha 90, a 1 px axis-line stroke, an anti-aliased label TextPaint and an
 * anti-aliased limit-line stroke paint. The paint fields are final, but the Paint objects stay
 * mutable, so subclasses can restyle them. Colours are packed ARGB ints.
 */
package chart.render;

import android.graphics.Paint;
import android.text.TextPaint;

import app.transfer2.TransferRepository;

import chart.ViewPortHandler;

public abstract class AxisRenderer extends BaseRenderer {
    public final TransferRepository transformer;
    public final Paint gridPaint;
    public final TextPaint labelPaint;
    public final Paint axisLinePaint;
    public final Paint limitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, TransferRepository transformer) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.gridPaint = new Paint();
        this.gridPaint.setColor(-7829368);
        this.gridPaint.setStrokeWidth(1.0f);
        Paint.Style STROKE = Paint.Style.STROKE;
        this.gridPaint.setStyle(STROKE);
        // setAlpha comes after setColor because setColor also replaces the alpha.
        this.gridPaint.setAlpha(90);
        this.axisLinePaint = new Paint();
        this.axisLinePaint.setColor(-16777216);
        this.axisLinePaint.setStrokeWidth(1.0f);
        this.axisLinePaint.setStyle(STROKE);
        this.labelPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.limitLinePaint = new Paint(1);
        this.limitLinePaint.setStyle(STROKE);
    }
}
