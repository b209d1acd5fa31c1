/*
 * Item-click handler for a pie-chart legend that toggles one slice's selection. Mode 0 drives the
 * deposit legend and chart; any other mode drives the credit legend and chart, passing false to
 * updatePieSelection. Tapping an entry that is not selected selects and highlights it. Tapping the
 * current selection again passes -1 to clear it: with selectedIndex 2, tapping row 3 selects 3,
 * while tapping row 2 clears to -1.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;

public final class DepositGraphItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final TelreVanGraphGen2Activity activity;

    public DepositGraphItemClickListener(TelreVanGraphGen2Activity telreVanGraphGen2Activity, int mode) {
        this.mode = mode;
        this.activity = telreVanGraphGen2Activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                TelreVanGraphGen2Activity host = this.activity;
                // The comparison reads the legend adapter's selectedIndex; updatePieSelection is
                // the path that changes it.
                if (host.depositLegendAdapter.selectedIndex != position) {
                    host.updatePieSelection(position, true);
                    // The highlight uses the row position as the value and data-set index 0,
                    // matching the legend order to the chart's entries.
                    host.depositPieChart.highlightValue(position, 0);
                } else {
                    host.updatePieSelection(-1, true);
                    host.depositPieChart.highlightValue(-1, 0);
                }
                break;
            default:
                TelreVanGraphGen2Activity host2 = this.activity;
                if (host2.creditLegendAdapter.selectedIndex != position) {
                    host2.updatePieSelection(position, false);
                    host2.creditPieChart.highlightValue(position, 0);
                } else {
                    host2.updatePieSelection(-1, false);
                    host2.creditPieChart.highlightValue(-1, 0);
                }
                break;
        }
    }
}
