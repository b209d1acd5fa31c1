package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * An axis: its grid line colour, its axis line colour and whether its labels are drawn.
 */
public abstract class AxisBase extends ComponentBase {

    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private boolean drawLabels = true;

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }
}
