/*
 * Immutable record pairing a data set and its index with the distance that ChartUtils compares
 * against a touch value.
 */
package chart;

import datasets.PieChartDataSetInterface;

public final class Highlight {
    public final float distance;
    public final int dataSetIndex;
    public final PieChartDataSetInterface dataSet;

    public Highlight(float f, int i, PieChartDataSetInterface dataSet) {
        this.distance = f;
        this.dataSetIndex = i;
        this.dataSet = dataSet;
    }
}
