package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * A view that holds its data and draws it in onDraw. A tap selects the value under it (or
 * nothing), tells the listener and draws the marker view at the selected value.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;
    private String description = "Description";
    private final Legend legend = new Legend();
    private MarkerView markerView;
    private OnChartValueSelectedListener listener;
    private Highlight highlighted;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected float extraLeftOffset;
    protected float extraTopOffset;
    protected float extraRightOffset;
    protected float extraBottomOffset;
    private float downX;
    private float downY;
    private boolean tap;

    public Chart(Context context) {
        super(context);
        Utils.init(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.init(context);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        onDataChanged();
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Recomputes what the drawing derives from the data. */
    protected void onDataChanged() {
    }

    public int getXValCount() {
        return data == null ? 0 : data.getXValCount();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = dp(offset);
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = dp(offset);
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = dp(offset);
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = dp(offset);
    }

    /** Selects the first of these values, or nothing when there is none. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    /** Selects the value at this x index of this data set; a negative index selects nothing. */
    public void highlightValue(int xIndex, int dataSetIndex) {
        highlightValues(xIndex < 0 || dataSetIndex < 0 ? null : new Highlight[] {new Highlight(xIndex, dataSetIndex)});
    }

    protected Highlight getHighlighted() {
        return highlighted;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The entry of the highlighted data set at the highlighted x index. */
    protected Entry getEntry(Highlight h) {
        DataSet<? extends Entry> set = h == null || data == null ? null : data.getDataSetByIndex(h.getDataSetIndex());
        if (set != null) {
            for (Entry e : set.getYVals()) {
                if (e != null && e.getXIndex() == h.getXIndex()) {
                    return e;
                }
            }
        }
        return null;
    }

    /** The value under a point of the view, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where on the view the marker of this entry points. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight h);

    protected abstract void drawData(Canvas canvas);

    /** Moves the view by a drag; nothing here. */
    protected void onDrag(float dx, float dy) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        drawData(canvas);
        if (description != null && !description.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(9f));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - dp(10f), getHeight() - dp(10f), paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
        Entry e = getEntry(highlighted);
        if (markerView != null && e != null) {
            float[] pos = getMarkerPosition(e, highlighted);
            markerView.refreshContent(e);
            markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
            markerView.drawMarker(canvas, pos[0], pos[1], e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tap = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (tap && Math.hypot(event.getX() - downX, event.getY() - downY) < slop) {
                    return true;
                }
                tap = false;
                onDrag(event.getX() - downX, event.getY() - downY);
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (tap && highlightPerTap) {
                    select(getHighlightByTouchPoint(event.getX(), event.getY()));
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Tapping the selected value again, or no value, selects nothing. */
    private void select(Highlight h) {
        Entry e = getEntry(h);
        Highlight old = highlighted;
        if (e == null || old != null && old.getXIndex() == h.getXIndex()
                && old.getDataSetIndex() == h.getDataSetIndex()) {
            highlighted = null;
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            highlighted = h;
            if (listener != null) {
                listener.onValueSelected(e, h.getDataSetIndex(), h);
            }
        }
        invalidate();
    }
}
