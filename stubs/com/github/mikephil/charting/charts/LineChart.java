package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * Lines: each data set a line through its points (in the middle of their x slots), with a circle
 * on each point.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            Path path = new Path();
            List<Entry> entries = set.getYVals();
            boolean first = true;
            for (Entry e : entries) {
                if (e == null) {
                    continue;
                }
                float x = xPixel(e.getXIndex() + 0.5f);
                float y = yPixel(e.getVal());
                if (first) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setStrokeWidth(0f);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                if (e == null) {
                    continue;
                }
                float x = xPixel(e.getXIndex() + 0.5f);
                float y = yPixel(e.getVal());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleSize(), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleSize() / 2f, paint);
                }
            }
        }
    }

    /** The point nearest the tap within the x share of a slot and the y distance. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float slot = xValue(x) - 0.5f;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = getData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            if (!sets.get(i).isHighlightEnabled()) {
                continue;
            }
            for (Entry e : sets.get(i).getYVals()) {
                if (e == null || Math.abs(e.getXIndex() - slot) > getAccurateForXHighLight()) {
                    continue;
                }
                float distance = Math.abs(yPixel(e.getVal()) - y);
                if (distance <= getMaxDistanceForYHighLight() && distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getXIndex(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        return new float[] {xPixel(e.getXIndex() + 0.5f), yPixel(e.getVal())};
    }
}
