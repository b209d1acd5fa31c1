/*
 * Runs deferred updates on the graph screen's charts, chosen by caseId. Cases 4, 5 and 7 scroll
 * the month, hour or day bar chart to its start and then past its end. Each then posts, 100 ms
 * later, a second runnable: case 1, case 2, or the default branch. That second runnable works on
 * the same chart and limits the visible x range to 1 to 4000. Case 6 shares the chart and turns
 * off percentages in the legend of the active pie graph.
 */
package mobile.banking.activity;

import android.os.Handler;

import com.github.mikephil.charting.charts.BarChart;

import mobile.banking.adapter.PercentageAdapter;

// caseId selects which chart update this runnable performs.
public final class DepositGraphRefreshRunnable implements Runnable {
    public final int caseId;
    public final TelreVanGraphGen2Activity activity;

    public DepositGraphRefreshRunnable(TelreVanGraphGen2Activity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // Case 0 only calls w on the line chart.
                activity.lineChart.w();
                return;
            case 1:
                activity.monthChart.w();
                // The visible x range is held between 1 and 4000 units.
                activity.monthChart.setVisibleXRangeMinimum(1.0F);
                activity.monthChart.setVisibleXRangeMaximum(4000.0F);
                return;
            case 2:
                activity.hourChart.w();
                activity.hourChart.setVisibleXRangeMinimum(1.0F);
                activity.hourChart.setVisibleXRangeMaximum(4000.0F);
                return;
            case 3:
                // Case 3 hands off to the activity to show whichever graph is selected.
                activity.showSelectedGraph();
                return;
            case 4: {
                activity.monthChart.d();
                activity.monthChart.moveViewToX(0.0F);
                BarChart monthChart = activity.monthChart;
                // The target is twice the x value count; for example, 12 x values move the view to
                // x = 24.
                monthChart.moveViewToX(monthChart.getXValCount() * 2);
                activity.monthChart.v();
                // new Handler() binds to the calling thread's Looper, so this case must run on a
                // thread that has one, such as the main thread. The 100 ms delay lets the scroll
                // above take effect before the range limits apply.
                new Handler().postDelayed(new DepositGraphRefreshRunnable(activity, 1), 100L);
                return;
            }
            case 5: {
                activity.hourChart.d();
                activity.hourChart.moveViewToX(0.0F);
                BarChart hourChart = activity.hourChart;
                hourChart.moveViewToX(hourChart.getXValCount() * 2);
                activity.hourChart.v();
                new Handler().postDelayed(new DepositGraphRefreshRunnable(activity, 2), 100L);
                return;
            }
            case 6:
                activity.shareChart();
                // graphType 3 uses the deposit legend and 4 the credit legend; any other type
                // changes neither legend after sharing.
                if (activity.graphType == 3) {
                    PercentageAdapter debitAdapter = activity.depositLegendAdapter;
                    debitAdapter.showPercent = false;
                    debitAdapter.notifyDataSetChanged();
                }
                if (activity.graphType == 4) {
                    PercentageAdapter creditAdapter = activity.creditLegendAdapter;
                    creditAdapter.showPercent = false;
                    creditAdapter.notifyDataSetChanged();
                }
                return;
            case 7: {
                activity.dayChart.d();
                activity.dayChart.moveViewToX(0.0F);
                BarChart dayChart = activity.dayChart;
                dayChart.moveViewToX(dayChart.getXValCount() * 2);
                activity.dayChart.v();
                new Handler().postDelayed(new DepositGraphRefreshRunnable(activity, 8), 100L);
                return;
            }
            // Reached by any caseId other than 0 to 7, including 8, which case 7 posts.
            default:
                activity.dayChart.w();
                activity.dayChart.setVisibleXRangeMinimum(1.0F);
                activity.dayChart.setVisibleXRangeMaximum(4000.0F);
                return;
        }
    }
}
