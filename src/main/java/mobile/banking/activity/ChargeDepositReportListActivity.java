/*
 * Lists every saved charge-deposit record from chargeDepositManager and opens
 * ChargeDepositReportActivity for a chosen item; a refresh simply reloads the list.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.R;

import mobile.banking.entity.IrancellChargeRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class ChargeDepositReportListActivity extends AbstractReportListActivity 
{
	@Override
	public final String buildItemTitle(TransactionRecord item) {

		// Builds a title of the form "<text 0> <mobileNumber in Persian digits with commas> <text
		// 1> <operator name>". The operator name is derived from the record's chargeAmount field.
		return getString(R.string.report_Desc_Charge_0)
				+ ' '
				+ AppUtils
				.formatNegativeWithCommas(
						AppHelper.latinDigitsToPersian(
								((IrancellChargeRecord) item).mobileNumber))
				+ ' ' + getString(R.string.report_Desc_Charge_1) + ' '
				+ BankingUtils.getOperatorName(((IrancellChargeRecord) item).chargeAmount);
	}

	@Override
	public final String getActivityTitle()
	{
		return (getString(R.string.main_ChargeDeposit));
	}

	@Override
	public final ArrayList loadItems() {
		// findAll returns an array, which is copied into a new ArrayList so the list can be
		// resized; the fixed-size Arrays.asList view cannot be.
		return new ArrayList<>(
				Arrays.asList(
						ReportManagerProvider.getInstance().chargeDepositManager.findAll(IrancellChargeRecord.class, -1)
				)
		);
	}

	@Override
	public final Class getDetailActivityClass() {
		return ChargeDepositReportActivity.class;
	}

	@Override
	public final ReportManager2 getReportManager() {
		return ReportManagerProvider.getInstance().chargeDepositManager;
	}

	@Override
	public final void onRefresh() {
		refreshList();
	}
}
