package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * The bubble a chart draws at its selected value: a layout inflated into this view, which the
 * subclass fills for the entry and draws at the value's point on the chart's canvas.
 */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Fills the views for the entry; called before the marker is measured and drawn. */
    public abstract void refreshContent(Entry e);

    /** Draws the marker for the entry whose point is at (posX, posY) on the chart. */
    public abstract void drawMarker(Canvas canvas, float posX, float posY, Entry e);
}
