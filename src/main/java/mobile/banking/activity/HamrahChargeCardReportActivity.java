/*
 * Charge-card report for the Hamrah operator: it fills the parent's operator row and PIN action
 * with operator-specific values and reads records through the Hamrah charge manager.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.entity.HamrahChargeRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class HamrahChargeCardReportActivity extends ChargeCardReportActivity {

	@Override
	public final void showPin() {
		// transactionReport must be a HamrahChargeRecord, or this cast throws ClassCastException.
		BankingUtils.dialMciCode(((HamrahChargeRecord) transactionReport).phoneNumber, false);
	}

	@Override
	public final void addOperatorRow(LinearLayout layout) {
		AppUtils.addRowDefault(layout, getResources().getString(R.string.charge_Operator),
				getResources().getString(R.string.charge_Hamrah));
	}

	@Override
	public final ReportManager2 getReportManager() {
		return ReportManagerProvider.getInstance().hamrahChargeManager;
	}
}
