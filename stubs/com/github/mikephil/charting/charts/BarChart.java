package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * Bars: the data sets stand side by side in each x slot, each bar in its entry's colour; the
 * selected bar is drawn over in its set's highlight colour.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private final RectF bar = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    /** The rectangle of an entry's bar: the slot less the set's bar space, shared by the sets. */
    private RectF barRect(Entry e, int dataSetIndex) {
        BarData data = getData();
        float space = data.getDataSetByIndex(0).getBarSpace();
        float width = (1f - space) / data.getDataSetCount();
        float left = e.getXIndex() + space / 2f + dataSetIndex * width;
        bar.set(xPixel(left), yPixel(Math.max(e.getVal(), 0f)), xPixel(left + width), yPixel(Math.min(e.getVal(), 0f)));
        return bar;
    }

    @Override
    protected void drawValues(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        List<BarDataSet> sets = getData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            List<BarEntry> entries = sets.get(i).getYVals();
            for (int j = 0; j < entries.size(); j++) {
                paint.setColor(sets.get(i).getColor(j));
                canvas.drawRect(barRect(entries.get(j), i), paint);
            }
        }
        Highlight h = getHighlighted();
        Entry e = getEntry(h);
        if (e != null) {
            paint.setColor(sets.get(h.getDataSetIndex()).getHighLightColor());
            paint.setAlpha(120);
            canvas.drawRect(barRect(e, h.getDataSetIndex()), paint);
            paint.setAlpha(255);
        }
    }

    /** The bar under the tap, when the tap is on it or at most the y distance above it. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        List<BarDataSet> sets = getData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (BarEntry e : sets.get(i).getYVals()) {
                RectF r = barRect(e, i);
                if (x >= r.left && x <= r.right && y >= r.top - getMaxDistanceForYHighLight()
                        && y <= r.bottom + getMaxDistanceForYHighLight()) {
                    return new Highlight(e.getXIndex(), i);
                }
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        RectF r = barRect(e, h.getDataSetIndex());
        return new float[] {r.centerX(), e.getVal() >= 0f ? r.top : r.bottom};
    }
}
