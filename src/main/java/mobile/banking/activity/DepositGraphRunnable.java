/*
 * Runs one chart-screen action chosen by the index fixed at construction. Index 0, index 3 and any
 * other value scroll the hour, month or day bar chart, each posting a further
 * DeferredActionRunnable after 100 ms. Index 2 updates the graph switch. Index 1 shares the graph
 * and then hides percentages in the legend that matches the current graph type.
 */
package mobile.banking.activity;

import android.os.Handler;

public final class DepositGraphRunnable implements Runnable {
    public final int caseIndex;
    public final TelreVanGraphActivity activity;

    public DepositGraphRunnable (TelreVanGraphActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                activity.hourBarChart.d();
                // The view moves first to 0 and then to twice the value count, a position past the
                // last index; for 12 values that is 24.
                activity.hourBarChart.moveViewToX(0);
                activity.hourBarChart
                        .moveViewToX(activity.hourBarChart.getXValCount() * 2);
                activity.hourBarChart.v();

                // Each bar-chart case posts its follow-up with its own index (9, 11 or 12) on a
                // Handler bound to the current thread's looper.
                new Handler().postDelayed(
                        new DeferredActionRunnable(this, 9), 100);
                break;

            case 2:
                activity.updateGraphSwitch();
                break;

            case 1:
                activity.shareGraph();
                // Graph type 3 uses the deposit legend and type 4 the credit legend; other types
                // leave both legends unchanged.
                if (activity.graphType == 3) {
                    activity.depositLegendAdapter.showPercent = false;
                    activity.depositLegendAdapter.notifyDataSetChanged();
                }
                if (activity.graphType == 4) {
                    activity.creditLegendAdapter.showPercent = false;
                    activity.creditLegendAdapter.notifyDataSetChanged();
                }
                break;

            case 3:
                activity.monthBarChart.d();
                activity.monthBarChart.moveViewToX(0);
                activity.monthBarChart.moveViewToX(activity.monthBarChart.getXValCount() * 2);
                activity.monthBarChart.v();

                new Handler().postDelayed(
                        new DeferredActionRunnable(this, 11), 100);
                break;

            default:
                activity.dayBarChart.d();
                activity.dayBarChart.moveViewToX(0);
                activity.dayBarChart.moveViewToX(activity.dayBarChart.getXValCount() * 2);
                activity.dayBarChart.v();

                new Handler().postDelayed(
                        new DeferredActionRunnable(this, 12), 100);
                break;
        }
    }
}
