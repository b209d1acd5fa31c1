/*
 * Draws grouped bar data onto a Canvas: bar rectangles with optional full-height shadows, value
 * labels, and highlight overlays with an optional arrow marker. initBuffers allocates one
 * BarBuffer per data set and must run before drawData, because drawDataSet picks its buffer by
 * data set index. Bars go from value space to pixels through the transformer the chart returns for
 * the set's axis. Labels and highlights rebuild each bar's x with the same grouping formula, so
 * all three line up. barRect and the paints are shared scratch state, reused on every call.
 */
package chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import animation.ChartAnimator;

import axis.AxisDependency;

import buffer.BarBuffer;

import app.transfer2.TransferRepository;

import chart.ChartUtils;
import chart.ViewPortHandler;

import data.BarChartData;
import data.BarChartDataSet;
import data.BarData;

import formatter.ValueFormatter;

import highlight.Highlight;

import provider.BarDataProvider;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class BarChartRenderer extends DataRenderer {
    /**
     * One buffer per data set, at the same index as the set, and replaced as a whole by
     * initBuffers. If the set count grows without another initBuffers call, drawDataSet indexes
     * past the end of the array.
     */
    public BarBuffer[] buffers;
    /**
     * The provider passed to the constructor, cast once. It must also be a BarLineChartBase or the
     * constructor throws ClassCastException, and methods cast it back to BarDataProvider to read
     * data.
     */
    public final BarLineChartBase chart;
    /**
     * Scratch rectangle that prepareBarRect overwrites and drawHighlighted draws right after, so
     * those two calls must stay paired.
     */
    public final RectF barRect;
    /**
     * Fill paint that drawDataSet sets to the data set's shadow colour for the full-height shadow
     * behind each bar.
     */
    public final Paint highlightPaint;

    public BarChartRenderer(BarDataProvider barDataProvider, ChartAnimator chartAnimator, ViewPortHandler viewPortHandler) {
        super(chartAnimator, viewPortHandler);
        this.barRect = new RectF();
        this.chart = (BarLineChartBase) barDataProvider;
        // renderPaint is the highlight fill. drawHighlighted replaces its colour and alpha for
        // each highlight, so the black at alpha 120 is only a starting value. Flag 1 is
        // Paint.ANTI_ALIAS_FLAG.
        this.renderPaint = new Paint(1);
        Paint.Style FILL = Paint.Style.FILL;
        this.renderPaint.setStyle(FILL);
        this.renderPaint.setColor(Color.rgb(0, 0, 0));
        this.renderPaint.setAlpha(120);
        this.highlightPaint = new Paint(1);
        this.highlightPaint.setStyle(FILL);
    }

    @Override
    public final void drawData(Canvas canvas) {
        BarData barChartData = ((BarDataProvider) this.chart).getBarData();
        for (int i = 0; i < barChartData.dataSets.size(); ++i) {
            BarChartDataSet barChartDataSet = (BarChartDataSet) barChartData.getDataSetByIndex(i);
            barChartDataSet.getClass();
            // Empty sets are skipped, but the loop index still goes to drawDataSet, so each set
            // keeps the buffer at its own index.
            if (barChartDataSet.entries.size() <= 0) continue;
            this.drawDataSet(canvas, barChartDataSet, i);
        }
    }

    @Override
    public final void drawExtras(Canvas canvas) {
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] highlightArray) {
        BarLineChartBase barLineChartBase = this.chart;
        // setCount is the number of bars in a group; it divides the x range check and spaces the
        // bars inside a group.
        int setCount = ((BarDataProvider) barLineChartBase).getBarData().dataSets.size();
        for (int i = 0; i < highlightArray.length; i++) {
            Highlight highlight = highlightArray[i];
            int xIndex = highlight.xIndex;
            int dataSetIndex = highlight.dataSetIndex;
            BarChartDataSet barChartDataSet = (BarChartDataSet) ((BarDataProvider) barLineChartBase).getBarData().getDataSetByIndex(dataSetIndex);
            // Highlights for which getDataSetByIndex returns null are skipped.
            if (barChartDataSet != null) {
                // Half of the set's own barWidth, which prepareBarRect trims from each side of the
                // one-unit slot; the data-level getBarWidth used below is a separate value that
                // spaces the groups.
                float barSpaceHalf = barChartDataSet.barWidth / 2.0f;
                TransferRepository transformer = barLineChartBase.s(barChartDataSet.axisDependency);
                this.renderPaint.setColor(barChartDataSet.color);
                this.renderPaint.setAlpha(barChartDataSet.highlightAlpha);
                if (xIndex >= 0) {
                    float x = xIndex;
                    float xChartMax = barLineChartBase.getXChartMax();
                    this.animator.getClass();
                    // Only x indices below xChartMax / setCount are drawn; for example, xChartMax
                    // 12 with 2 sets allows xIndex 0 to 5.
                    if (x < xChartMax * 1.0f / setCount) {
                        Entry entry = (BarEntry) barChartDataSet.getEntryForIndex(xIndex);
                        // The entry found for the index must carry the same x index, otherwise
                        // nothing is drawn for this highlight.
                        if (entry != null && entry.d == xIndex) {
                            float barWidth = ((BarDataProvider) barLineChartBase).getBarData().getBarWidth();
                            // Slot centre in value space is barWidth * xIndex + barWidth / 2 +
                            // xIndex * setCount + dataSetIndex. With data barWidth 0.5, 2 sets,
                            // xIndex 3 and dataSetIndex 1, this gives 1.5 + 0.25 + 6 + 1 = 8.75,
                            // the same x that generateTransformedValues gives the label.
                            float left = barWidth * x + (barWidth / 2.0f + (xIndex * setCount + dataSetIndex));
                            float value = entry.c;
                            this.prepareBarRect(left, value, barSpaceHalf, transformer);
                            canvas.drawRect(this.barRect, this.renderPaint);
                            // Full-bar mode also draws a small triangle at full opacity; the alpha
                            // stays 255 until the next highlight resets it.
                            if (((BarDataProvider) barLineChartBase).isHighlightFullBarEnabled()) {
                                this.renderPaint.setAlpha(255);
                                float[] values = new float[9];
                                Matrix matrix = transformer.computeMatrix();
                                // confirmResponseMapper serves as scratch: the inverse of the
                                // value-to-pixel matrix is written into it.
                                Matrix inverted = (Matrix) transformer.confirmResponseMapper;
                                matrix.invert(inverted);
                                inverted.getValues(values);
                                // Android Matrix values 0 and 4 are the x and y scales, so scale
                                // is the y-to-x ratio of the inverse. With scale-only matrices,
                                // multiplying arrowWidth by it makes the arrow's pixel half-height
                                // equal its pixel width.
                                float scale = Math.abs(values[4] / values[0]);
                                float arrowWidth = barChartDataSet.barWidth / 2.0f;
                                float arrowHeight = scale * arrowWidth;
                                // small arrow marker beside the highlighted bar
                                Path path = new Path();
                                float arrowX = left + 0.4f;
                                // The tip sits at left + 0.4 and value + 0.07 in value space. The
                                // two back corners lie arrowWidth further along x, arrowHeight
                                // above and below, so the triangle points toward smaller x; the
                                // fill style closes the open path.
                                float arrowY = value * 1.0f + 0.07f;
                                path.moveTo(arrowX, arrowY);
                                float arrowEnd = arrowX + arrowWidth;
                                path.lineTo(arrowEnd, arrowY - arrowHeight);
                                path.lineTo(arrowEnd, arrowY + arrowHeight);
                                // The path goes through the same three matrices, in the same
                                // order, as prepareBarRect, so it lands in the bar's pixel space;
                                // a different order gives a different result unless the matrices
                                // commute.
                                path.transform((Matrix) transformer.webService);
                                path.transform(((ViewPortHandler) transformer.responseMapper).matrixTouch);
                                path.transform((Matrix) transformer.requestMapper);
                                canvas.drawPath(path, this.renderPaint);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        if (this.isDrawingAllowed()) {
            BarLineChartBase barLineChartBase = this.chart;
            ArrayList dataSets = ((BarDataProvider) barLineChartBase).getBarData().dataSets;
            // A 4.5 dp gap between a bar's end and its label, converted to pixels.
            float valueOffset = ChartUtils.convertDpToPixel(4.5f);
            boolean inverted = ((BarDataProvider) barLineChartBase).isInverted();
            dataSetLoop:
            for (int i = 0; i < ((BarDataProvider) barLineChartBase).getBarData().dataSets.size(); i++) {
                BarChartDataSet dataSet = (BarChartDataSet) dataSets.get(i);
                boolean drawValues = dataSet.drawValues;
                AxisDependency axisDependency = dataSet.axisDependency;
                ArrayList entries = dataSet.entries;
                if (drawValues && entries.size() != 0) {
                    this.applyValueTextStyle(dataSet);
                    (axisDependency == AxisDependency.LEFT ? barLineChartBase.x2 : barLineChartBase.y2).getClass();
                    float textHeight = ChartUtils.calcTextHeight(this.valuePaint, "8");
                    // Pixel y grows downward. When not inverted, a label for a positive value
                    // moves up by the gap, and a label for a negative value moves down by the text
                    // height plus the gap so it clears the bar's lower end; inverted swaps the
                    // two.
                    float positiveOffset = inverted ? textHeight + valueOffset : -valueOffset;
                    float negativeOffset = inverted ? -valueOffset : textHeight + valueOffset;
                    // Interleaved pixel points x0, y0, x1, y1, one pair per entry.
                    float[] positions = this.generateTransformedValues(barLineChartBase.s(axisDependency), entries, i);
                    boolean stacked = dataSet.isStacked();
                    ChartAnimator animator = this.animator;
                    ViewPortHandler viewPortHandler = this.viewPortHandler;
                    if (!stacked) {
                        int j = 0;
                        while (true) {
                            float position = j;
                            float count = positions.length;
                            animator.getClass();
                            // This loop has no normal exit. It leaves through continue dataSetLoop
                            // once j reaches the array end or an x lies past the right edge, so
                            // the code after it runs only for stacked sets.
                            if (!(position < count * 1.0f) || !viewPortHandler.isInBoundsRight(positions[j])) {
                                continue dataSetLoop;
                            }
                            int yIndex = j + 1;
                            // Labels whose y or x falls outside the content area are skipped while
                            // the scan goes on; j / 2 maps the pair back to its entry.
                            if (viewPortHandler.isInBoundsY(positions[yIndex]) && viewPortHandler.isInBoundsLeft(positions[j])) {
                                Entry entry = (BarEntry) entries.get(j / 2);
                                float value = entry.c;
                                this.drawValue(canvas, dataSet.getValueFormatter(), value, entry, i, positions[j], positions[yIndex] + (value >= 0.0f ? positiveOffset : negativeOffset));
                            }
                            j += 2;
                        }
                    }
                    // Stacked sets also get one label per entry, still entry.c, at the same
                    // offsets as plain bars.
                    int j = 0;
                    while (true) {
                        float position = j;
                        // With an even array length and an even j, j < length - 1 stops at the
                        // same place as j < length; for 6 values, j takes 0, 2 and 4.
                        float count = positions.length - 1;
                        animator.getClass();
                        if (!(position < count * 1.0f)) {
                            break;
                        }
                        Entry entry = (BarEntry) entries.get(j / 2);
                        entry.getClass();
                        if (!viewPortHandler.isInBoundsRight(positions[j])) {
                            break;
                        }
                        int yIndex = j + 1;
                        if (viewPortHandler.isInBoundsY(positions[yIndex]) && viewPortHandler.isInBoundsLeft(positions[j])) {
                            ValueFormatter formatter = dataSet.getValueFormatter();
                            float value = entry.c;
                            this.drawValue(canvas, formatter, value, entry, i, positions[j], (value >= 0.0f ? positiveOffset : negativeOffset) + positions[yIndex]);
                        }
                        j += 2;
                    }
                }
            }
        }
    }

    @Override
    public void initBuffers() {
        BarChartData barData = ((BarDataProvider) this.chart).getBarData();
        this.buffers = new BarBuffer[barData.dataSets.size()];
        for (int j = 0; j < this.buffers.length; ++j) {
            BarChartDataSet set = (BarChartDataSet) barData.getDataSetByIndex(j);
            // Four floats per rectangle (left, top, right, bottom) times stackSize segments per
            // entry; 10 entries with stackSize 3 need 120 floats.
            this.buffers[j] = new BarBuffer(set.entries.size() * 4 * set.stackSize, barData.getBarWidth(), barData.dataSets.size(), set.isStacked());
        }
    }

    public boolean isDrawingAllowed() {
        BarLineChartBase barLineChartBase = this.chart;
        // Values are drawn only while the entry count stays below maxVisibleCount scaled by the
        // horizontal zoom. With a limit of 100, scaleX 1 allows up to 99 entries and scaleX 2 up
        // to 199.
        return ((BarDataProvider) barLineChartBase).getBarData().entryCount < barLineChartBase.getMaxVisibleCount() * this.viewPortHandler.scaleX;
    }

    public void prepareBarRect(float x, float y, float barSpaceHalf, TransferRepository transformer) {
        RectF rectF = this.barRect;
        // The value-space rect is centred on x, one unit wide less barSpaceHalf on each side, and
        // runs from y to the zero baseline; x 8.75 with barSpaceHalf 0.1 spans 8.35 to 9.15.
        rectF.set(x - 0.5f + barSpaceHalf, y, x + 0.5f - barSpaceHalf, 0.0f);
        this.animator.getClass();
        transformer.getClass();
        rectF.top *= 1.0f;
        rectF.bottom *= 1.0f;
        // Three matrices, applied in this fixed order, take the rect from value space to pixels,
        // overwriting barRect in place.
        Matrix matrix = (Matrix) transformer.webService;
        matrix.mapRect(rectF);
        matrix = ((ViewPortHandler) transformer.responseMapper).matrixTouch;
        matrix.mapRect(rectF);
        matrix = (Matrix) transformer.requestMapper;
        matrix.mapRect(rectF);
    }

    public float[] generateTransformedValues(TransferRepository transformer, List list, int dataSetIndex) {
        BarChartData barData = ((BarDataProvider) this.chart).getBarData();
        this.animator.getClass();
        transformer.getClass();
        // Two floats per entry; an empty list gives an empty array.
        int count = list.size() * 2;
        float[] values = new float[count];
        int setCount = barData.dataSets.size();
        float barWidth = barData.getBarWidth();
        for (int j = 0; j < count; j += 2) {
            Entry entry = (Entry) list.get(j / 2);
            int xIndex = entry.d;
            float y = entry.a();
            // Same slot formula as drawHighlighted, since (setCount - 1) * xIndex + xIndex equals
            // setCount * xIndex; y comes from entry.a().
            values[j] = barWidth / 2.0f + (xIndex * barWidth + ((setCount - 1) * xIndex + xIndex + dataSetIndex));
            values[j + 1] = y * 1.0f;
        }
        // One combined matrix maps all pairs to pixels in place before the array is returned.
        transformer.computeMatrix().mapPoints(values);
        return values;
    }

    public void drawDataSet(Canvas canvas, BarChartDataSet barChartDataSet, int index) {
        AxisDependency axisDependency = barChartDataSet.axisDependency;
        BarLineChartBase chart = this.chart;
        TransferRepository transformer = chart.s(axisDependency);
        Paint highlightPaint = this.highlightPaint;
        highlightPaint.setColor(barChartDataSet.shadowColor);
        this.animator.getClass();
        ArrayList entries = barChartDataSet.entries;
        BarBuffer barBuffer = this.buffers[index];
        barBuffer.getClass();
        barBuffer.barWidth = barChartDataSet.barWidth;
        barBuffer.dataSetIndex = index;
        (barChartDataSet.axisDependency == AxisDependency.LEFT ? chart.x2 : chart.y2).getClass();
        // barWidth and dataSetIndex are set on this set's buffer before feed fills it with
        // value-space rectangles of four floats each.
        barBuffer.feed(entries);
        float[] buffer = (float[]) barBuffer.buffer;
        // A value-space copy is kept before mapping, because the short-bar stretch needs the sign
        // of the original bottom value, which pixel coordinates no longer show.
        float[] original = new float[buffer.length];
        System.arraycopy(buffer, 0, original, 0, buffer.length);
        transformer.mapPoints2(buffer);
        int colorCount = barChartDataSet.colors.size();
        Paint paint = this.barPaint;
        ViewPortHandler viewPortHandler = this.viewPortHandler;
        if (colorCount > 1) {
            // Each step reads one bar as left, top, right, bottom.
            for (int j = 0; j < buffer.length; j += 4) {
                int right = j + 2;
                // Bars whose right edge lies left of the content area are skipped. The first bar
                // whose left edge is past the right edge ends the whole data set, so no later bar
                // is drawn.
                if (viewPortHandler.isInBoundsLeft(buffer[right])) {
                    if (!viewPortHandler.isInBoundsRight(buffer[j])) {
                        return;
                    }
                    if (((BarDataProvider) chart).isDrawBarShadowEnabled()) {
                        RectF rectF = viewPortHandler.contentRect;
                        canvas.drawRect(buffer[j], rectF.top, buffer[right], rectF.bottom, highlightPaint);
                    }
                    // Colour by bar index j / 4, so bar k takes getColor(k).
                    paint.setColor(barChartDataSet.getColor(j / 4));
                    int top = j + 1;
                    float topValue = buffer[top];
                    int bottom = j + 3;
                    // bars shorter than 10px are stretched by one pixel away from the baseline
                    if (Math.abs(topValue - buffer[bottom]) < 10.0f) {
                        // For example, a 6 px bar whose original bottom is -2 grows its bottom
                        // edge by one pixel to 7 px; a bar with a non-negative original bottom
                        // instead moves its top up one pixel.
                        if (original[bottom] < 0.0f) {
                            buffer[bottom] += 1.0f;
                        } else {
                            buffer[top] -= 1.0f;
                        }
                    }
                    canvas.drawRect(buffer[j], buffer[top], buffer[right], buffer[bottom], paint);
                }
            }
        } else {
            // With one colour every bar uses it, and with none get(0) throws. This branch draws
            // bars at their mapped size, without the short-bar stretch.
            paint.setColor(((Integer) barChartDataSet.colors.get(0)).intValue());
            for (int j = 0; j < buffer.length; j += 4) {
                int right = j + 2;
                if (viewPortHandler.isInBoundsLeft(buffer[right])) {
                    if (!viewPortHandler.isInBoundsRight(buffer[j])) {
                        return;
                    }
                    if (((BarDataProvider) chart).isDrawBarShadowEnabled()) {
                        RectF rectF = viewPortHandler.contentRect;
                        canvas.drawRect(buffer[j], rectF.top, buffer[right], rectF.bottom, highlightPaint);
                    }
                    canvas.drawRect(buffer[j], buffer[j + 1], buffer[right], buffer[j + 3], paint);
                }
            }
        }
    }
}
