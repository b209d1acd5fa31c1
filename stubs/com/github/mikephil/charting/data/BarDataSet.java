package com.github.mikephil.charting.data;

import java.util.List;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * Bars: the bar space is the share of a bar's slot left empty, the shadow colour is drawn
 * behind the bars, the highlight colour over the selected one.
 */
public class BarDataSet extends DataSet<BarEntry> {

    private float barSpace = 0.15f;
    private int barShadowColor;
    private int highLightColor;

    public BarDataSet(List<BarEntry> entries) {
        super(entries);
    }

    public void setBarSpace(float space) {
        barSpace = space;
    }

    public float getBarSpace() {
        return barSpace;
    }

    public void setBarShadowColor(int color) {
        barShadowColor = color;
    }

    public int getBarShadowColor() {
        return barShadowColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }
}
