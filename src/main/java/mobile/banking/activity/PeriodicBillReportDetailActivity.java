package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;
import mobile.banking.util.AppUtils;

/**
 * Periodic bill report: the destination row shows the mobile number, the periodic record's
 * destination (destinationAccount, the field its transfer and Paya siblings show in this row).
 */
public class PeriodicBillReportDetailActivity extends PeriodicTransferReportActivity {
    @Override
    public final String getActivityTitle() {
        return getString(R.string.periodicBillPayment);
    }

    @Override
    public final void addDestinationRow(LinearLayout panel) {
        AppUtils.addRowDefault(panel, getString(R.string.bill_MobNumber),
                String.valueOf(transferInfo.destinationAccount));
    }

    @Override
    public final String getSourceDescriptionLabel() {
        return getString(R.string.description);
    }

    @Override
    public final String getAmountLabel() {
        return getString(R.string.maxAmountTitle);
    }
}
