/*
 * Runnable that adjusts the line chart of TelreVanListActivityGen2, with caseIndex choosing the
 * action: 0 limits the visible x range and scrolls, and any other value calls the chart's w
 * method. Each path catches any exception, so a chart failure never leaves run.
 */
package mobile.banking.activity;

import com.github.mikephil.charting.charts.LineChart;

public final class ChartRunnable implements Runnable {

    public final int caseIndex;
    public final TelreVanListActivityGen2 gen;

    public ChartRunnable(TelreVanListActivityGen2 gen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.gen = gen;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0:
                try {
                    // Caps the visible x span at 4000 units, then moves the view to x 0 and then
                    // to the x-value count, so with 120 x values the view ends positioned at 120.
                    gen.chart.setVisibleXRangeMaximum(4000.0F);
                    gen.chart.d();
                    gen.chart.moveViewToX(0.0F);
                    LineChart chart = gen.chart;
                    chart.moveViewToX(chart.getXValCount());
                    gen.chart.v();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;

            default:
                try {
                    gen.chart.w();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }
}
