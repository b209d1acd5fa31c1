/*
 * Runnable that adjusts the chart of TelreVanListActivity2, with kind choosing the steps. Kind 0
 * caps the visible X range at 4000, calls d, moves the view to X 0 and then to the X value count,
 * and finally calls v. Any other kind only calls w. Exceptions in both branches are swallowed, so
 * a failed chart update never reaches the caller.
 */
package mobile.banking.activity;

public final class DepositChartRefreshTask implements Runnable {
    public final int kind;
    public final TelreVanListActivity2 activity;

    public DepositChartRefreshTask(TelreVanListActivity2 activity, int index) {
        this.kind = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TelreVanListActivity2 activity = this.activity;
                try {
                    activity.chart.setVisibleXRangeMaximum(4000f);
                    activity.chart.d();
                    activity.chart.moveViewToX(0);
                    activity.chart.moveViewToX(activity.chart.getXValCount());
                    activity.chart.v();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                TelreVanListActivity2 activity2 = this.activity;
                try {
                    activity2.chart.w();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }
}
