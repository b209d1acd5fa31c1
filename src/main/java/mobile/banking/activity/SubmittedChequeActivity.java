/*
 * Collects the filters for a submitted-cheque report: a source deposit, one of five fixed
 * statuses, a cheque number, an amount range and two date ranges. The date fields and the deposit
 * button open pickers for a result, and onActivityResult writes the returned values back into
 * those views. handleOk copies every filter into an ExtendedRequest2 and passes it to a
 * ServerReportCheckTitleActivity built directly around that request. checkPolicy requires a chosen
 * deposit and rejects an amount bound of exactly "0".
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.enums.AccountPermission;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;

import app.bank.model.RequestData;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.message.ExtendedRequest2;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import mobile.banking.entity.TransactionRecord;

import mobile.banking.activity.TransactionBaseActivity;

public class SubmittedChequeActivity extends TransactionBaseActivity {

	/**
	 * The deposit and status buttons carry the selected values in their tags, which handleOk and
	 * checkPolicy read; their text is only for display.
	 */
	public Button depositButton, statusButton;
	public EditText numberField;
	public TextView dateFromView, dateToView, submittedFromView, submittedToView;
	public EditText amountFromField;
	public EditText amountToField;

	/**
	 * Built once by getStatusItems and reused afterwards.
	 */
	public RequestData[] statusItems;

	@Override
	public String getActivityTitle() {
		return getString(R.string.server_report_check_submited);
	}

	// The filter form sends no message and keeps no report of its own: handleOk hands the filters
	// to the report request (ServerReportCheckTitleActivity), which does both.
	@Override
	public ReportManager2 getReportManager() {
		return null;
	}

	@Override
	public TransactionRecord getReport() {
		return null;
	}

	@Override
	public SignedRequest getMessage() {
		return null;
	}

	@Override
	public void initForm() {
		// This form sets its own layout and replaces okButton with the cheque form's button, so it
		// does not use the base form's views.
		setContentView(R.layout.activity_cheque_report);

		okButton = (Button) findViewById(R.id.chequeTransactionOkButton);
		depositButton = (Button) findViewById(R.id.cheque_report_deposit_button);
		numberField = (EditText) findViewById(R.id.cheque_report_number_field);
		statusButton = (Button) findViewById(R.id.cheque_report_status_button);
		// The status tag starts as the first item's payload, so the request has a status even if
		// the user never opens the list.
		statusButton.setTag(getStatusItems()[0].payload.toString());
		amountFromField = (EditText) findViewById(R.id.cheque_report_amount_from_field);
		amountToField = (EditText) findViewById(R.id.cheque_report_amount_to_field);
		dateFromView = (TextView) findViewById(R.id.cheque_report_date_from_field);
		dateToView = (TextView) findViewById(R.id.cheque_report_date_to_field);
		submittedFromView = (TextView) findViewById(R.id.cheque_report_date_submitted_from_field);
		submittedToView = (TextView) findViewById(R.id.cheque_report_date_submitted_to_field);

		// All six views report to this activity's onClick, which tells them apart by identity.
		depositButton.setOnClickListener(this);
		statusButton.setOnClickListener(this);
		dateFromView.setOnClickListener(this);
		dateToView.setOnClickListener(this);
		submittedFromView.setOnClickListener(this);
		submittedToView.setOnClickListener(this);
	}

	@Override
	public final void handleOk() {
		try {

			ExtendedRequest2 model = new ExtendedRequest2();
			// The filters fill the request's fields in its body order (deposit first, the status
			// second as ChequeTransactionActivity's "5", the two last always empty).

			model.customerId = depositButton.getTag().toString();
			model.type4 = numberField.getText().toString();
			model.account = statusButton.getTag().toString();
			// Amount bounds lose their grouping commas, so "2,500,000" becomes "2500000", and an
			// empty field sends an empty string.
			model.branch = AppUtils.removeChar(amountFromField.getText().toString(), ',');
			model.reference = AppUtils.removeChar(amountToField.getText().toString(), ',');

			// the date pickers return dates with a two-character prefix that is not sent
			if(dateFromView.getText().toString().length() > 0)
				model.details = dateFromView.getText().toString().substring(2);
			else
				model.details = "";

			// The same two-character trim applies to each date; testing the length first keeps
			// substring from failing on an empty field, which sends an empty string instead.
			if(dateToView.getText().toString().length() > 0)
				model.memo = dateToView.getText().toString().substring(2);
			else
				model.memo = "";

			if(submittedFromView.getText().toString().length() > 0)
				model.alertType = submittedFromView.getText().toString().substring(2);
			else
				model.alertType = "";

			if(submittedToView.getText().toString().length() > 0)
				model.channel2 = submittedToView.getText().toString().substring(2);
			else
				model.channel2 = "";

			// Status and extraList are always sent empty.
			model.status = "";
			model.extraList = "";

			onChequeSubmit(model);
		} catch (Exception e) {
			e.getMessage();
		}
	}

	public void onChequeSubmit(ExtendedRequest2 model) {
		// The report request is created directly with the filled model and its handleOk is called,
		// rather than being started through an Intent.
		ServerReportCheckTitleActivity task = new ServerReportCheckTitleActivity(model);
		task.handleOk();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Date pickers answer with the result code 303 and a "date" extra, and the request code
		// (701 to 704) tells which of the four fields asked.
		if (resultCode == 303) {
			String date = data.getStringExtra("date");
			if (requestCode == 701) {
				dateFromView.setText(date);
			} else if (requestCode == 702) {
				dateToView.setText(date);
			} else if (requestCode == 703) {
				submittedFromView.setText(date);
			} else if (requestCode == 704) {
				submittedToView.setText(date);
			}
		} else if (resultCode == Activity.RESULT_OK) {
			// The deposit picker leaves its choice in a static field. Its alias or number is shown
			// on the button, its number goes into the tag, and the static is cleared so a later
			// return cannot reuse a stale choice.
			if (requestCode == 1020) {
				depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber());
				depositButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
				EntitySourceDepositSelectActivity.selectedDeposit = null;
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Pickers open on today's Persian date unless the field already holds a date, which is
		// passed instead so editing starts from it.
		String date = DateUtil.getCurrentPersianDate();
		int requestCode = 0;
		Intent intent;

		if (v == dateFromView || v == dateToView || v == submittedFromView || v == submittedToView) {
			intent = new Intent(this, DatePickerActivity.class);
			if (v == dateFromView) {
				if (dateFromView.getText().toString().length() > 0) {
					date = dateFromView.getText().toString();
				}
				requestCode = 701;
				intent.putExtra("title", getString(R.string.invoice_DateFrom));
			} else if (v == dateToView) {
				if (dateToView.getText().toString().length() > 0) {
					date = dateToView.getText().toString();
				}
				requestCode = 702;
				intent.putExtra("title", getString(R.string.invoice_DateTo));
			} else if (v == submittedFromView) {
				if (submittedFromView.getText().toString().length() > 0) {
					date = submittedFromView.getText().toString();
				}
				requestCode = 703;
				intent.putExtra("title", getString(R.string.invoice_DateFrom));
			} else if (v == submittedToView) {
				if (submittedToView.getText().toString().length() > 0) {
					date = submittedToView.getText().toString();
				}
				requestCode = 704;
				intent.putExtra("title", getString(R.string.invoice_DateTo));
			}
			intent.putExtra("date", date);
			startActivityForResult(intent, requestCode);
		} else if (depositButton == v) {
			intent = new Intent(this, EntitySourceDepositSelectActivity.class);
			// The picker is asked for deposits of every permission type.
			intent.putExtra("depositType", AccountPermission.All);
			startActivityForResult(intent, 1020);
		} else if (statusButton == v) {
			MessageDialogBuilder dialogBuilder = createAlertDialogBuilder();
			dialogBuilder.setTitleRes(R.string.cheque_State);
			AlertDialogParams params = dialogBuilder.params;
			params.themeResId = R.layout.view_simple_row;
			// The list shows the cached status items, and a chosen item is handled by
			// DialogActionListener4 with code 20.
			dialogBuilder.setItemsArray(getStatusItems(), new DialogActionListener4(this,20));
			dialogBuilder.setNeutralButtonRes(R.string.cmd_Cancel, null);
			params.cancelable = true;
			dialogBuilder.show();
		}
	}

	/**
	 * Builds the five items once and caches them in statusItems. Later calls return the same
	 * array, so the default set in initForm and the items in the dialog always match.
	 */
	public RequestData[] getStatusItems() {
		if (statusItems == null) {
			ArrayList<RequestData> items = new ArrayList<>();
			items.add(new RequestData(0, 1, 0, getResources().getString(R.string.cheque_State1)));
			items.add(new RequestData(1, 2, 0, getResources().getString(R.string.cheque_State4)));
			items.add(new RequestData(2, 3, 0, getResources().getString(R.string.cheque_State5)));
			items.add(new RequestData(3, 4, 0, getResources().getString(R.string.cheque_State6)));
			items.add(new RequestData(4, 5, 0, getResources().getString(R.string.cheque_State9)));
			statusItems = new RequestData[items.size()];
			for (int i = 0; i < items.size(); i++)
				statusItems[i] = items.get(i);
		}
		return statusItems;
	}

	@Override
	public final String checkPolicy() {
		boolean check = true;
		// An amount bound of exactly "0" fails with cheque_Alert50, but the missing-deposit check
		// runs first. For example, no deposit plus an amount-from of "0" returns cheque_Alert6. An
		// empty field or "0,000" is not equal to "0" and passes this check.
		if (amountFromField.getText().toString().equals("0") || amountToField.getText().toString().equals("0"))
			check = false;
		if (depositButton.getTag() == null || depositButton.getTag().toString().length() <= 0) {
			return getString(R.string.cheque_Alert6);
		}
		if (check)
			return super.checkPolicy();
		else
			return getString(R.string.cheque_Alert50);
	}
}
