/*
 * Shows one saved charge-deposit transaction, read through chargeDepositManager, as a detail panel
 * whose rows come from IrancellChargeRecord fields. Whether the record's pinCode is filled
 * (hasMobileNumber) picks the header and screen titles. Together with a status of "S", it also
 * decides whether the buttons are hidden and the report counts as pending. On a successful report,
 * onResume relabels the report button. Pressing it then asks for permission code 1304 with a
 * deferred action instead of using the base click handling.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.entity.IrancellChargeRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class ChargeDepositReportActivity extends BaseTransactionReportActivity 
{
	public ChargeDepositReportActivity()
	{
		super(1);
	}	

	@Override
	public final void populateHeader(LinearLayout layout)
	{

		String title = getString(R.string.report_Share_Charge);
		// A filled pinCode switches the header from the plain charge title to the top-up charge
		// title.
		if (this.hasMobileNumber())
			title = getString(R.string.report_Share_TopUp_Charge);

		AppUtils.addTitleRow(layout, getString(R.string.main_Title2),
				title);
	}

	/** The report's pending rule is its shouldHideButtons (as ChargeCardReportActivity's isPending). */
	@Override
	public final boolean isPending() {
		return shouldHideButtons();
	}

	@Override
	public final boolean shouldHideButtons() {
		// Assumes transactionReport and its status are non-null. A successful record with a blank
		// pinCode always hides the buttons; every other case follows the base rule.
		if (transactionReport.status.equals("S") && (!hasMobileNumber()))
			return true;
		return super.shouldHideButtons();
	}

	@Override
	public final void onPanelReady(LinearLayout layout)
	{
		// Each row pairs a label with the record field written beside it, so changing a label or a
		// field here changes what the user reads for that row.
		AppUtils.addRowDefault(layout,
				getResources().getString(R.string.deposit_Number),
				((IrancellChargeRecord) transactionReport).chargeId);
		AppUtils.addRowDefault(layout,
				getResources().getString(R.string.charge_Operator),
				BankingUtils.getOperatorName(((IrancellChargeRecord) transactionReport).chargeAmount));

		// The mobileNumber field is shown as an amount: its Latin digits become Persian digits,
		// then comma formatting and the rial icon are applied.
		AppUtils.addTransactionRow(layout,
				getResources().getString(R.string.charge_Type2),
				AppUtils.formatNegativeWithCommas(
						AppHelper.latinDigitsToPersian(
								((IrancellChargeRecord) transactionReport).mobileNumber)),
				layout.getChildCount(), R.drawable.rial, 0, false);

		AppUtils.addRowDefault(layout,
				getResources().getString(R.string.charge_Pin),
				((IrancellChargeRecord) transactionReport).chargeType);

		AppUtils.addRowDefault(layout,
				getResources().getString(R.string.charge_Serial),
				((IrancellChargeRecord) transactionReport).chargeTitle);

		AppUtils.addRowDefault(layout,
				getResources().getString(R.string.report_Seq),
				AppHelper.latinDigitsToPersian(((IrancellChargeRecord) transactionReport).chargeCode));
		AppUtils.addRowDefault(layout,
				getResources().getString(R.string.report_Ref),
				AppHelper.latinDigitsToPersian(((IrancellChargeRecord) transactionReport).serialNumber));

		AppUtils.addRowDefault(layout,
				getResources().getString(R.string.report_Mobile),
				((IrancellChargeRecord) transactionReport).pinCode);

	}

	public final boolean hasMobileNumber()
	{
		IrancellChargeRecord rec = (IrancellChargeRecord) transactionReport;
		// Returns false for a missing record as well as for a null or blank pinCode.
		return ((rec != null) && (!AppHelper.isBlank(rec.pinCode)));
	}

	@Override
	public final String getActivityTitle()
	{
		return (getString(R.string.main_ChargeDeposit));
	}

	@Override
	public final ReportManager2 getReportManager() {
		return ReportManagerProvider.getInstance().chargeDepositManager;
	}

	@Override
	public void onClick(View v) {

		if (v == reportButton) {
			// a successful report lets the user charge again once the permission is granted
			if (transactionReport.status.equals("S")) {
				((BaseActivity) BaseActivity.lastActivity).startPermissionActivity(1304,
						new DeferredActionRunnable(this, 1), null);
			} else {
				// Reports that are not successful, and every other view, fall back to the base
				// click handling.
				super.onClick(v);
			}
		} else {
			super.onClick(v);
		}

	}

	@Override
	public final void onResume() {
		super.onResume();

		// Runs after super.onResume, so these labels are applied again on each resume.
		if (transactionReport.status.equals("S"))
			this.reportButton.setText(R.string.charge_Charge);

		if (titleTextView != null && hasMobileNumber())
			titleTextView.setText(getString(R.string.main_TopUpCharge));

	}

}
