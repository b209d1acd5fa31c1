package com.github.mikephil.charting.data;

import java.util.List;

/**
 * STAND-IN for MPAndroidChart (com.github.PhilJay:MPAndroidChart, v2 API), which no registry
 * serves: only what the app's graph screens call, written from those callers.
 * One pie data set; the x labels name its slices.
 */
public class PieData extends ChartData<PieDataSet> {

    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, listOf(dataSet));
    }

    public PieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
