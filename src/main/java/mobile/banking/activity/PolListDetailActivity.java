/*
 * Shows one settlement record, read from the static detail field, which must be set before this
 * screen opens. onPanelReady adds labelled rows in a fixed order, formats the two money rows with
 * commas and a rial icon, and turns the status code into text. setupForm reveals the support-info
 * area when the layout has one.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.session.RecordDetail;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankListHelper;

public class PolListDetailActivity extends BaseDetailActivity {

	/**
	 * Static and shared. If it is null, the first row throws inside onPanelReady's catch and the
	 * panel gets none of these rows.
	 */
	public static RecordDetail detail;

	@Override
	public final String getActivityTitle() {
		return getString(R.string.transfer_Pol);
	}

	@Override
	public final void onStyledPanelCreated(LinearLayout panel) {
		AppUtils.addTitleRow(panel, getString(R.string.main_Title2),
				getString(R.string.report_Share_TelreVan));
	}

	@Override
	public final void onPanelReady(LinearLayout panel) {
		try {
			AppUtils.addRowDefault(panel,
					getString(R.string.satna_list_deposit_number),
					String.valueOf(detail.footer));
			AppUtils.addRowDefault(panel,
					getString(R.string.satna_list_date),
					String.valueOf(detail.extra));
			AppUtils.addRowDefault(panel,
					getString(R.string.report_Time),
					String.valueOf(detail.code));
			AppUtils.addRowDefault(panel,
					getString(R.string.satna_list_reference_number),
					String.valueOf( detail.title));
			// Passes the current child count, that is, how many rows the panel already holds, as
			// the row position.
			AppUtils.addTransactionRow(panel,
					getString(R.string.satna_list_amount),
					AppUtils.formatNumberWithCommas(detail.subtitle),
					panel.getChildCount(), R.drawable.rial, 0, false);
			AppUtils.addTransactionRow(panel,
					getString(R.string.pol_list_comission),
					AppUtils.formatNumberWithCommas(detail.actionUrl),
					panel.getChildCount(), R.drawable.rial, 0, false);
			AppUtils.addRowDefault(panel,
					getString(R.string.satna_list_destination_bank), detail.body);
			AppUtils.addRowDefault(panel,
					getString(R.string.satna_list_sheba), detail.iconUrl);
			// Status codes map as follows: 3 rejected, 8 waiting for Pol, 0 success, 2 registered,
			// 1 fail. Any other string, for example "5", shows in-process. A null label throws
			// here, so the final owner row is skipped.
			AppUtils.addRowDefault(panel,
					getString(R.string.satna_list_status),
					getResources().getString(
							(detail.label)
									.equals("3") ? R.string.report_Rejected
									: detail.label.equals("8") ? R.string.report_WaitingForPol
											: detail.label.equals("0") ? R.string.report_Success
													: detail.label.equals("2")
															? R.string.report_Registered
															: detail.label.equals("1")
																	? R.string.report_Fail
																	: R.string.report_InProcess));
			AppUtils.addRowDefault(panel,
					getString(R.string.pol_list_sheba_owner), detail.actionLabel);
		} catch (Exception e) {
			e.getMessage();
		}
	}

	@Override
	public final void setupForm() {
		super.setupForm();
		LinearLayout supportLayout = (LinearLayout) findViewById(R.id.supportLayout);
		if (supportLayout != null) {
			supportLayout.setVisibility(View.VISIBLE);
			BankListHelper.addSupportInfoView(supportLayout);
		}
	}

}
