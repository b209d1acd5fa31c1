/*
 * Search form for cheque reminders, built on AbstractReportRequest. It collects a cheque number,
 * an amount range, a date range, a bank and an all, pay or receive choice, copies them into the
 * inherited request fields and lets the superclass handle the OK click. Dates come back from
 * DatePickerActivity under request codes 701 and 702 with result code 303, and the bank comes from
 * a full-screen list dialog. setupForm fills in defaults and then overwrites them from the static
 * filter fields of PelmeLiaListMBSActivity. handleSendSuccess writes the current inputs back to
 * those fields and returns RESULT_OK, so the list screen shows its waiting state.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

import alerts.AbstractReportRequest;
import app.bank.model.RequestData;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankListHelper;
import mobile.banking.view.MoneyEditText;
import mobile.banking.view.SegmentedRadioGroup;

public class PelmeLiaSearchMBSActivity extends AbstractReportRequest {

    public EditText chequeNumberEdit;
    public MoneyEditText amountFromEdit;
    public MoneyEditText amountToEdit;
    public TextView dateFromTextView;
    public TextView dateToTextView;
    public SegmentedRadioGroup segmentedGroup;
    public Button bankButton;
    public ImageView bankImageView;
    public MessageDialogBuilder bankDialog;

    @Override
    public String getActivityTitle() {
        return "";
    }

    @Override
    public boolean hasOkCommand() {
        // okButton is assigned in initForm, and onClick compares against it to run the search.
        return true;
    }

    @Override
    public void initForm() {
        setContentView(R.layout.activity_cheque_reminder_search_mbs);

        // set fields
        okButton = (Button) findViewById(R.id.pelmeLiaFilterButton);
        segmentedGroup = (SegmentedRadioGroup) findViewById(R.id.pelmeLiaSearchSegment);
        bankButton = (Button) findViewById(R.id.pelmeLiaSearchBankButton);
        bankImageView = (ImageView) findViewById(R.id.pelmeLiaSearchBankImageView);
        chequeNumberEdit = (EditText) findViewById(R.id.pelmeLiaSearchChequeNumberEditText);
        amountFromEdit = (MoneyEditText) findViewById(R.id.pelmeLiaSearchAmountFromMoneyEditText);
        amountToEdit = (MoneyEditText) findViewById(R.id.pelmeLiaSearchAmountToMoneyEditText);
        dateFromTextView = (TextView) findViewById(R.id.pelmeLiaSearchDateFromTextView);
        dateToTextView = (TextView) findViewById(R.id.pelmeLiaSearchDateToTextView);
        // init fields
        dateFromTextView.setText(String.valueOf(AppUtils.getDateAfterDays(-1)));
        dateToTextView.setText(String.valueOf(AppUtils.getDateAfterDays(365)));


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 303 is the date picker's result code
        switch (resultCode) {
            case 303:
                String date = data.getStringExtra("date");
                if (requestCode == 701) {
                    dateFromTextView.setText(date);
                } else if (requestCode == 702) {
                    dateToTextView.setText(date);
                }
        }
    }

    @Override
     public void onClick(View v) {

        try {
            if (v == dateFromTextView || v == dateToTextView) {
                // show date picker
                Intent intent = new Intent(this,
                        DatePickerActivity.class);
                int requestCode = 0;
                if (v == dateFromTextView) {
                    // The current text is passed as "date" so the picker opens on the shown value,
                    // with "title" as its label.
                    intent.putExtra("date", dateFromTextView.getText().toString());
                    intent.putExtra("title", getString(R.string.invoice_DateFrom));
                    requestCode = 701;
                } else if (v == dateToTextView) {
                    intent.putExtra("date", dateToTextView.getText().toString());
                    intent.putExtra("title", getString(R.string.invoice_DateTo));
                    requestCode = 702;
                }
                intent.putExtra("support_year_to_1483", true);
                startActivityForResult(intent, requestCode);

            } else if (v == bankButton) {
                // bankDialog is created in setupForm, which also registers this listener, so the
                // dialog exists whenever this branch runs.
                bankDialog.showFullScreen();
            } else if (v == okButton) {

                // Maps the radio choice to thirdAmount: all gives "0", pay "1" and receive "2";
                // setupForm always checks one of them.
                if (segmentedGroup.getCheckedRadioButtonId() == R.id.chequeAllRadioButton) {
                    thirdAmount = "0";
                } else if (segmentedGroup.getCheckedRadioButtonId() == R.id.chequePayRadioButton) {
                    thirdAmount = "1";
                } else if (segmentedGroup.getCheckedRadioButtonId() == R.id.chequeReceiveRadioButton) {
                    thirdAmount = "2";
                }


                // The tag always holds a RequestData, since setupForm sets the default or saved
                // bank, and its payload is sent as text.
                secondAmount = ((RequestData) bankButton.getTag()).payload.toString();
                statusFlag = chequeNumberEdit.getText().toString();
                // Grouping commas are stripped, so "1,250,000" is sent as "1250000".
                primaryId = amountFromEdit.getText().toString().replace(",", "");
                firstAmount = amountToEdit.getText().toString().replace(",", "");
                serviceCode = dateFromTextView.getText().toString();
                trackingCode = dateToTextView.getText().toString();

                // The superclass is called only for the OK button, and only after every request
                // field is filled.
                super.onClick(v);

            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void setReport() {
        // Set on the report before the superclass builds it.
        transactionReport.amountText = "true";
        super.setReport();
    }

    @Override
    public void handleSendSuccess() {
        super.handleSendSuccess();

        // RESULT_OK makes the list screen's request 1003 handler switch to the waiting message.
        setResult(RESULT_OK);

        // Saved values mirror what was sent, with the same comma stripping, so reopening the
        // search refills the same inputs.
        PelmeLiaListMBSActivity.filterChequeNumber = chequeNumberEdit.getText().toString();
        PelmeLiaListMBSActivity.filterAmountFrom = amountFromEdit.getText().toString().replace(",", "");
        PelmeLiaListMBSActivity.filterAmountTo = amountToEdit.getText().toString().replace(",", "");
        PelmeLiaListMBSActivity.filterDateFrom = dateFromTextView.getText().toString();
        PelmeLiaListMBSActivity.filterDateTo = dateToTextView.getText().toString();
        if (bankButton.getTag() != null)
            PelmeLiaListMBSActivity.filterBank = (RequestData) bankButton.getTag();
        // Saved as the raw view id; setupForm restores it only when it is above 0.
        PelmeLiaListMBSActivity.filterRadioId = segmentedGroup.getCheckedRadioButtonId();

        // Runs after the filters are saved, so they are stored before the follow-up action.
        super.doActionAfterSendSuccess();
    }

    @Override
    public void setupForm() {
        super.setupForm();


        // set default bank
        RequestData defaultBank = BankListHelper.getAllBanks(this)[0];
        bankButton.setTag(defaultBank);
        bankButton.setText(defaultBank.title);
        // The bank's amount field is used as the drawable resource id for its icon.
        bankImageView.setImageResource(defaultBank.amount);
        bankButton.setOnClickListener(this);
        dateToTextView.setOnClickListener(this);
        dateFromTextView.setOnClickListener(this);

        segmentedGroup.setOnCheckedChangeListener(new RadioCheckListener());
        // Checking "all" after attaching the listener sets the default choice; a saved radio id
        // below replaces it.
        segmentedGroup.check(R.id.chequeAllRadioButton);

        bankDialog = createAlertDialogBuilder();
        bankDialog.setTitleRes(R.string.cheque_Select_Bank);
        AlertDialogParams params = bankDialog.params;
        // The simple row layout is passed to the dialog through themeResId.
        params.themeResId = R.layout.view_simple_row;
        bankDialog.setItemsArray(BankListHelper.getAllBanks(this),
                new DialogActionListener4(this, 13));
        bankDialog.setNeutralButton(R.string.cmd_Cancel, null);
        params.hasTitle = true;

        try {
            // Each saved value is applied only when it is non-null and non-empty, so a cleared
            // filter keeps the defaults; for example, a null filterDateFrom leaves the one-day-ago
            // date.
            if (PelmeLiaListMBSActivity.filterChequeNumber != null &&
                    PelmeLiaListMBSActivity.filterChequeNumber.length() > 0)
                chequeNumberEdit.setText(String.valueOf(PelmeLiaListMBSActivity.filterChequeNumber));

            if (PelmeLiaListMBSActivity.filterAmountFrom != null &&
                    PelmeLiaListMBSActivity.filterAmountFrom.length() > 0)
                amountFromEdit.setText(String.valueOf(PelmeLiaListMBSActivity.filterAmountFrom));

            if (PelmeLiaListMBSActivity.filterAmountTo != null &&
                    PelmeLiaListMBSActivity.filterAmountTo.length() > 0)
                amountToEdit.setText(String.valueOf(PelmeLiaListMBSActivity.filterAmountTo));

            if (PelmeLiaListMBSActivity.filterDateFrom != null &&
                    PelmeLiaListMBSActivity.filterDateFrom.length() > 0)
                dateFromTextView.setText(String.valueOf(PelmeLiaListMBSActivity.filterDateFrom));

            if (PelmeLiaListMBSActivity.filterDateTo != null &&
                    PelmeLiaListMBSActivity.filterDateTo.length() > 0)
                dateToTextView.setText(String.valueOf(PelmeLiaListMBSActivity.filterDateTo));

            // A saved bank replaces the default bank's tag, text and icon together, so what is
            // shown matches what gets sent.
            if (PelmeLiaListMBSActivity.filterBank != null) {
                bankButton.setTag(PelmeLiaListMBSActivity.filterBank);
                bankButton.setText(PelmeLiaListMBSActivity.filterBank.title);
                bankImageView.setImageResource(PelmeLiaListMBSActivity.filterBank.amount);
            }

            // 0 is the reset value, meaning no saved choice, so the "all" default stays.
            if (PelmeLiaListMBSActivity.filterRadioId > 0)
                segmentedGroup.check(PelmeLiaListMBSActivity.filterRadioId);

        } catch (Exception e) {
            e.getMessage();
        }

    }
}
