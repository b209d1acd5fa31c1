/*
 * Handles taps on a pie chart legend list. caseId 0 serves the deposit legend and chart; any other
 * value serves the credit legend and chart. The boolean passed to highlightPieSlice matches that
 * pairing: true for deposit, false for credit.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;

// caseId selects which graph list this listener serves.
public final class TelreVanItemClickListener implements AdapterView.OnItemClickListener {
    public final int caseId;
    public final TelreVanGraphActivity activity;

    public TelreVanItemClickListener(TelreVanGraphActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.caseId) {
            case 0:
                // Clicking the already selected item clears the selection
                if (activity.depositLegendAdapter.selectedIndex != i) {
                    activity.highlightPieSlice(i, true);
                    // The chart highlight uses data set index 0, so it assumes one data set.
                    activity.depositPieChart.highlightValue(i, 0);
                } else {
                    activity.highlightPieSlice(-1, true);
                    activity.depositPieChart.highlightValue(-1, 0);
                }
                return;
            default:
                // The credit case uses the same toggle against the credit legend's selectedIndex.
                if (activity.creditLegendAdapter.selectedIndex != i) {
                    activity.highlightPieSlice(i, false);
                    activity.creditPieChart.highlightValue(i, 0);
                } else {
                    activity.highlightPieSlice(-1, false);
                    activity.creditPieChart.highlightValue(-1, 0);
                }
                return;
        }
    }
}
