package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * A pie: one slice per entry, its angle the entry's share of the sum, drawn clockwise from the
 * rotation angle (degrees from the right). The selected slice moves out by the selection shift;
 * a hole and a translucent circle round it are drawn when the hole is on.
 */
public class PieChart extends Chart<PieData> {

    private float[] drawAngles = new float[0];
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean holeColorTransparent;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private Typeface centerTextTypeface;
    private boolean drawSliceText = true;
    private final RectF circle = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDataChanged() {
        PieDataSet set = getData() == null ? null : getData().getDataSet();
        List<Entry> entries = set == null ? null : set.getYVals();
        drawAngles = new float[entries == null ? 0 : entries.size()];
        float sum = 0f;
        for (int i = 0; i < drawAngles.length; i++) {
            sum += Math.abs(entries.get(i).getVal());
        }
        for (int i = 0; i < drawAngles.length; i++) {
            drawAngles[i] = sum == 0f ? 0f : Math.abs(entries.get(i).getVal()) / sum * 360f;
        }
    }

    /**
     * Called by the graph screens once a pie is filled and turned: the library animates it in with
     * the given easing; this stand-in shows the end state at once.
     */
    public void e(chartanimation.EasingOption easing) {
        invalidate();
    }

    /** The angle of each slice, in degrees, in the order of the entries. */
    public float[] getDrawAngles() {
        return drawAngles;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = (angle % 360f + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColorTransparent(boolean enabled) {
        holeColorTransparent = enabled;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    private float shift() {
        PieDataSet set = getData() == null ? null : getData().getDataSet();
        return set == null ? 0f : set.getSelectionShift();
    }

    @Override
    protected void drawData(Canvas canvas) {
        float shift = shift();
        float left = extraLeftOffset + shift;
        float top = extraTopOffset + shift;
        float right = getWidth() - extraRightOffset - shift;
        float bottom = getHeight() - extraBottomOffset - shift;
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        PieDataSet set = getData().getDataSet();
        List<Entry> entries = set.getYVals();
        Highlight h = getHighlighted();
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < drawAngles.length; i++) {
            float sweep = drawAngles[i] - (drawAngles.length > 1 ? Math.min(set.getSliceSpace(), drawAngles[i]) : 0f);
            boolean selected = h != null && h.getXIndex() == entries.get(i).getXIndex();
            double middle = Math.toRadians(angle + drawAngles[i] / 2f);
            float dx = selected ? (float) Math.cos(middle) * shift : 0f;
            float dy = selected ? (float) Math.sin(middle) * shift : 0f;
            Path slice = new Path();
            RectF outer = new RectF(circle.left + dx, circle.top + dy, circle.right + dx, circle.bottom + dy);
            slice.arcTo(outer, angle, sweep);
            if (inner > 0f) {
                RectF hole = new RectF(cx - inner + dx, cy - inner + dy, cx + inner + dx, cy + inner + dy);
                slice.arcTo(hole, angle + sweep, -sweep);
            } else {
                slice.lineTo(cx + dx, cy + dy);
            }
            slice.close();
            paint.setColor(set.getColor(i));
            canvas.drawPath(slice, paint);
            angle += drawAngles[i];
        }
        if (drawHole && transparentCircleRadius > holeRadius) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            paint.setStyle(Paint.Style.STROKE);
            float width = radius * (transparentCircleRadius - holeRadius) / 100f;
            paint.setStrokeWidth(width);
            canvas.drawCircle(cx, cy, inner + width / 2f, paint);
            paint.setStrokeWidth(0f);
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(255);
        }
        if (drawHole && !holeColorTransparent) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, inner, paint);
        }
    }

    /** The slice under the tap, when the tap is inside the pie (and outside the hole). */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        double distance = Math.hypot(dx, dy);
        float radius = circle.width() / 2f;
        if (distance > radius + shift() || drawHole && distance < radius * holeRadius / 100f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        List<Entry> entries = getData().getDataSet().getYVals();
        for (int i = 0; i < drawAngles.length; i++) {
            if (angle < drawAngles[i]) {
                return new Highlight(entries.get(i).getXIndex(), 0);
            }
            angle -= drawAngles[i];
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        return new float[] {circle.centerX(), circle.centerY()};
    }
}
