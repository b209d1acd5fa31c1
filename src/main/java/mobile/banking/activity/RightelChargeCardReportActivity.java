/*
 * Specializes the generic charge-card report for one operator by supplying its operator row, the
 * report manager that stores these charges, and a PIN action that dials the charge code.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;
import mobile.banking.entity.RightelChargeEntity;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class RightelChargeCardReportActivity extends ChargeCardReportActivity {

    @Override
    public final void showPin() {
        // The report object must be a RightelChargeEntity, or this cast throws a
        // ClassCastException.
        BankingUtils.dialRightelCode(((RightelChargeEntity) transactionReport).chargeCode, false);
    }

    @Override
    public final void addOperatorRow(LinearLayout parent) {
        AppUtils.addRowDefault(parent, getResources().getString(R.string.charge_Operator), getResources().getString(R.string.charge_Rightel));
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().rightelChargeManager;
    }

}
