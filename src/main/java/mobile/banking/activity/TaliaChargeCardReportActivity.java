package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;
import mobile.banking.entity.TaliaChargeEntity;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

/**
 * Talia variant of the charge card report (the one ChargeCardReportListActivity opens for its
 * Talia tab): supplies the dial action, the operator row and the report manager the base class
 * uses.
 */
public class TaliaChargeCardReportActivity extends ChargeCardReportActivity {

    @Override
    public final void showPin() {
        BankingUtils.dialTaliaCode(((TaliaChargeEntity) transactionReport).chargeCode, false);
    }

    @Override
    public final void addOperatorRow(LinearLayout parent) {
        AppUtils.addRowDefault(parent, getResources().getString(R.string.charge_Operator), getResources().getString(R.string.charge_Talia));
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().taliaChargeManager;
    }
}
