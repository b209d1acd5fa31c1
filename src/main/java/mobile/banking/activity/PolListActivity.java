/*
 * Builds the settlement-list report request on top of the shared list screen: it supplies a
 * SettlementRequest, fills it from the deposit and date fields, and hides the status filter.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.TextView;

import app.message.SettlementRequest;
import app.message.SignedRequest;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

public class PolListActivity extends PayaListActivity {

	@Override
	public final String getActivityTitle() {
		return getString(R.string.server_report_pol_list);
	}


	@Override
	public final SignedRequest getMessage() {
		return new SettlementRequest();
	}
	
	@Override
	public final void setMessage() {
		// After the base setup, the deposit text is stored with its digits normalized, and the
		// from and to dates go into title and extra.
		super.setMessage();
		((SettlementRequest) transactionMessage).extraValue = DialogUtil
				.normalizeDigits(depositButton.getText().toString());
		((SettlementRequest) transactionMessage).title = dateFromField.getText().toString();
		((SettlementRequest) transactionMessage).extra = dateToField.getText()
				.toString();
	}

	@Override
	public final void setReport() {
		// Both fields are filled before super.setReport runs, with amountText mirroring
		// reportType.
		transactionReport.reportType = "1";
		// The reply's handler (ConfigurableBankRequest) reads the mark as the record's stored note.
		transactionReport.amountText = transactionReport.reportType;
		super.setReport();
	}

	@Override
	public final void setupForm() {
		super.setupForm();
		statusButton.setVisibility(View.GONE);
		((TextView) findViewById(R.id.paya_list_status_title))
				.setVisibility(View.GONE);
		// The from field gets the date at offset -6 and the to field the date at offset 0, so the
		// default range ends six days after it starts.
		dateFromField.setText(AppUtils.getDateAfterDays(-6));
		dateToField.setText(AppUtils.getDateAfterDays(0));
	}

}
