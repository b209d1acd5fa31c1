package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * A chart over x slots (one per x label) with a y axis at the left. At most the maximum visible
 * range of slots is shown at once; a drag (when enabled) or moveViewToX moves the first slot
 * shown. The y range follows the shown values when auto scaling is on, else all values.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float visibleXRangeMinimum;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float lowestVisibleX;
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean autoScaleMinMaxEnabled;
    private float maxDistanceForYHighLight = Float.MAX_VALUE;
    private float accurateForXHighLight = 0.5f;
    private int borderColor = Color.BLACK;
    protected final RectF content = new RectF();
    protected float yMin;
    protected float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        visibleXRangeMinimum = minXRange;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        moveViewToX(lowestVisibleX);
    }

    /** Shows the slots from this x index on, as far as there are slots to fill the view. */
    public void moveViewToX(float xIndex) {
        lowestVisibleX = Math.max(0f, Math.min(xIndex, getXValCount() - getVisibleXRange()));
        invalidate();
    }

    /**
     * Called by the graph screens once their data changed (alone, or before they set the visible
     * range again): recomputes what the drawing derives from the data and redraws.
     */
    public void w() {
        onDataChanged();
        moveViewToX(lowestVisibleX);
    }

    /** Called by the graph screens before they move the view: goes back to the first slot. */
    public void d() {
        lowestVisibleX = 0f;
        invalidate();
    }

    /** Called by the graph screens after they moved the view: redraws. */
    public void v() {
        invalidate();
    }

    /** How many slots the view shows: all of them, but no more than the maximum range. */
    protected float getVisibleXRange() {
        return Math.max(1f, Math.min(getXValCount(), visibleXRangeMaximum));
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    /** How far (in dp) above or below a value a tap may land and still select it. */
    public void setMaxDistanceForYHighLight(float distance) {
        maxDistanceForYHighLight = distance;
    }

    /** How far (as a share of a slot) beside a value a tap may land and still select it. */
    public void setAccurateForXHighLight(float share) {
        accurateForXHighLight = share;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    protected float getMaxDistanceForYHighLight() {
        return dp(maxDistanceForYHighLight);
    }

    protected float getAccurateForXHighLight() {
        return accurateForXHighLight;
    }

    /** The x pixel of an x position in slots. */
    protected float xPixel(float x) {
        return content.left + (x - lowestVisibleX) * content.width() / getVisibleXRange();
    }

    /** The x position in slots of an x pixel. */
    protected float xValue(float px) {
        return lowestVisibleX + (px - content.left) * getVisibleXRange() / content.width();
    }

    protected float yPixel(float y) {
        return content.bottom - (y - yMin) * content.height() / (yMax - yMin);
    }

    @Override
    protected void onDrag(float dx, float dy) {
        if (dragEnabled && content.width() > 0) {
            moveViewToX(lowestVisibleX - dx * getVisibleXRange() / content.width());
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeYRange();
        paint.setTypeface(axisLeft.getTypeface());
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float left = dp(8f) + extraLeftOffset;
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        if (yLabels) {
            left += Math.max(paint.measureText(label(yMax)), paint.measureText(label(yMin))) + dp(4f);
        }
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextSize(dp(xAxis.getTextSize()));
        float labelHeight = xLabelHeight();
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(left, dp(12f) + extraTopOffset + (top ? labelHeight : 0f),
                getWidth() - dp(12f) - extraRightOffset,
                getHeight() - dp(12f) - extraBottomOffset - (top ? 0f : labelHeight));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, yLabels);
        drawXAxis(canvas, top);
        canvas.save();
        canvas.clipRect(content);
        drawValues(canvas);
        canvas.restore();
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawValues(Canvas canvas);

    private void computeYRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        float from = autoScaleMinMaxEnabled ? lowestVisibleX - 1 : -Float.MAX_VALUE;
        float to = autoScaleMinMaxEnabled ? lowestVisibleX + getVisibleXRange() : Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : getData().getDataSets()) {
            for (Entry e : set.getYVals()) {
                if (e != null && e.getXIndex() >= from && e.getXIndex() <= to) {
                    min = Math.min(min, e.getVal());
                    max = Math.max(max, e.getVal());
                }
            }
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (axisLeft.isStartAtZeroEnabled()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float space = (max - min) * 0.1f;
        yMin = min < 0f || !axisLeft.isStartAtZeroEnabled() ? min - space : min;
        yMax = max + (space == 0f ? 1f : space);
    }

    private String label(float value) {
        return String.valueOf(Math.round(value));
    }

    private float xLabelHeight() {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        float width = 0f;
        int lines = 1;
        if (getData() != null) {
            for (String x : getData().getXVals()) {
                String[] parts = lines(x);
                lines = Math.max(lines, parts.length);
                for (String part : parts) {
                    width = Math.max(width, paint.measureText(part));
                }
            }
        }
        float height = lines * paint.getFontSpacing();
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        return (float) (Math.abs(Math.sin(angle)) * width + Math.abs(Math.cos(angle)) * height) + xAxis.getYOffset();
    }

    private static String[] lines(String x) {
        return x == null ? new String[0] : x.replace("\r", "").split("\n");
    }

    private void drawYAxis(Canvas canvas, boolean labels) {
        paint.setTypeface(axisLeft.getTypeface());
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= 5; i++) {
            float value = yMin + (yMax - yMin) * i / 5f;
            float y = yPixel(value);
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (labels) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(label(value), content.left - dp(4f), y + paint.getTextSize() / 3f, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(axisLeft.getAxisLineColor());
        canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        paint.setColor(borderColor);
    }

    /**
     * Grid lines through the slots' middles; each label's first line in the text colour, the next
     * in the second colour.
     */
    private void drawXAxis(Canvas canvas, boolean top) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setColor(xAxis.getAxisLineColor());
        float axisY = top ? content.top : content.bottom;
        canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        List<String> xVals = getData().getXVals();
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextSize(dp(xAxis.getTextSize()));
        int step = Math.max(1, xAxis.getSpaceBetweenLabels() + 1);
        int first = (int) Math.floor(xValue(content.left));
        for (int i = Math.max(0, first); i < xVals.size() && xPixel(i) <= content.right; i++) {
            float x = xPixel(i + 0.5f);
            if (x < content.left) {
                continue;
            }
            paint.setColor(xAxis.getGridColor());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            if (!xAxis.isDrawLabelsEnabled() || i % step != 0) {
                continue;
            }
            String[] parts = lines(xVals.get(i));
            float y = top ? content.top - xAxis.getYOffset() : content.bottom + xAxis.getYOffset();
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
            for (int line = 0; line < parts.length; line++) {
                paint.setColor(line == 0 ? xAxis.getTextColor() : xAxis.getSecondTextColor());
                boolean rotated = xAxis.getLabelRotationAngle() % 180f != 0f;
                paint.setTextAlign(rotated ? (top ? Paint.Align.LEFT : Paint.Align.RIGHT) : Paint.Align.CENTER);
                float lineOffset = (line + (top && !rotated ? -parts.length + 1 : 1)) * paint.getFontSpacing();
                float centred = lineOffset - parts.length * paint.getFontSpacing() / 2f;
                canvas.drawText(parts[line], x, y + (rotated ? centred : lineOffset), paint);
            }
            canvas.restore();
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }
}
