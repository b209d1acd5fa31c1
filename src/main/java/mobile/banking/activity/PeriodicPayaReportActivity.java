/*
 * Reuses the periodic transfer report but labels the destination row with the transfer_Sheba
 * string, still showing destinationAccount, and uses the Paya title.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;

public class PeriodicPayaReportActivity extends PeriodicTransferReportActivity {

    @Override
    public final void addDestinationRow(LinearLayout linearLayout) {
        AppUtils.addRowDefault(linearLayout, getString(R.string.transfer_Sheba), String.valueOf(transferInfo.destinationAccount));
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.server_report_periodic_transfer_paya);
    }
}
