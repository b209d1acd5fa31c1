/*
 * Builds a search request for the periodic transfers of one chosen deposit, filtered by an amount
 * range and two date ranges. setupForm wires the deposit button and the four date views to
 * onClick, which opens either the deposit selector (request 1020) or the date picker (requests 701
 * to 704). onActivityResult writes each answer back onto the view that asked for it. The selected
 * deposit number is kept in the deposit button's tag, which checkPolicy requires and setMessage
 * reads. setMessage copies the form into a DefaultRequest, reusing its generic fields to carry the
 * amounts and dates.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.enums.AccountPermission;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;
import app.message.DefaultRequest;
import app.message.SignedRequest;

public class PeriodicListTransferActivity extends TransactionBaseActivity {

    // First part :
    public Button depositButton;
    public EditText amountFromEdit;
    public EditText amountToEdit;

    // Second part :
    public TextView dateFromView;
    public TextView dateToView;
    public TextView dateSendFromView;
    public TextView dateSendToView;

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_periodic_list_transfer);
        okButton = findViewById(R.id.periodicTransferListOK);
    }

    @Override
    public final void setupForm() {
        super.setupForm();

        // Part 1 :
        depositButton = findViewById(R.id.periodicTransferListDeposit);
        depositButton.setOnClickListener(this);
        amountFromEdit = findViewById(R.id.periodicTransferListAmountFrom);
        amountToEdit = findViewById(R.id.periodicTransferListAmountTo);
        ImageView imageView = findViewById(R.id.periodicTransferListAmountMiddle);

        // Part 2 :
        dateFromView = findViewById(R.id.periodicTransferListDateFrom);
        dateToView = findViewById(R.id.periodicTransferListDateTo);
        dateSendFromView = findViewById(R.id.periodicTransferListDateSendFrom);
        dateSendToView = findViewById(R.id.periodicTransferListDateSendTo);
        dateFromView.setOnClickListener(this);
        dateToView.setOnClickListener(this);
        dateSendFromView.setOnClickListener(this);
        dateSendToView.setOnClickListener(this);
        // All four dates start blank, so the first tap on any of them opens the picker on the
        // current date rather than on a previous value.
        dateFromView.setText("");
        dateToView.setText("");
        dateSendFromView.setText("");
        dateSendToView.setText("");
    }

    @Override
    public final void setMessage() {
        super.setMessage();

        ((DefaultRequest) transactionMessage).code = depositButton.getTag().toString();
        // Thousands separators are stripped, so a typed 1,500,000 is sent as 1500000. The lower
        // bound goes into details and the upper bound into memo.
        String amountFrom = AppUtils.removeChar(amountFromEdit.getText().toString().trim(), ',');

        String amountTo = AppUtils.removeChar(amountToEdit.getText().toString(), ',');
        ((DefaultRequest) transactionMessage).details = amountFrom;
        ((DefaultRequest) transactionMessage).memo = amountTo;

        // Each date is passed through AppUtils.safeSubstring from offset 2 before it is stored.
        // The from and to dates go into type2 and number, and the send-date range goes into branch
        // and reference.
        String subTypeFrom = dateFromView.getText().toString();
        ((DefaultRequest) transactionMessage).type2 = AppUtils.safeSubstring(2, dateFromView.getText().toString().length(), subTypeFrom);

        String subTypeTo = dateToView.getText().toString();
        ((DefaultRequest) transactionMessage).number = AppUtils.safeSubstring(2, dateToView.getText().toString().length(), subTypeTo);

        String subTypeSendFrom = dateSendFromView.getText().toString();
        ((DefaultRequest) transactionMessage).branch = AppUtils.safeSubstring(2, dateSendFromView.getText().toString().length(), subTypeSendFrom);

        String subTypeSendTo = dateSendToView.getText().toString();
        ((DefaultRequest) transactionMessage).reference = AppUtils.safeSubstring(2, dateSendToView.getText().toString().length(), subTypeSendTo);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent;
        // The picker opens on today's Persian date unless the tapped view already shows a date, in
        // which case it opens on that date.
        String date = DateUtil.getCurrentPersianDate();

        if (view == dateFromView || view == dateToView || view == dateSendFromView
                || view == dateSendToView) {
            intent = new Intent(
                    PeriodicListTransferActivity.this,
                    DatePickerActivity.class);
            // Each date view has its own request code, 701 to 704, so onActivityResult can route
            // the chosen date back to the view that opened the picker. The send-date pair reuses
            // the same From and To titles as the first pair.
            int dateRequestCode = 0;

            if (view == dateFromView) {

                if (dateFromView.getText().toString().length() > 0)
                    date = dateFromView.getText().toString();
                intent.putExtra("title",
                        getString(R.string.invoice_DateFrom));
                dateRequestCode = 701;
            } else if (view == dateToView) {
                if (dateToView.getText().toString().length() > 0)
                    date = dateToView.getText().toString();
                intent.putExtra("title",
                        getString(R.string.invoice_DateTo));
                dateRequestCode = 702;
            } else if (view == dateSendFromView) {
                if (dateSendFromView.getText().toString().length() > 0)
                    date = dateSendFromView.getText().toString();
                intent.putExtra("title",
                        getString(R.string.invoice_DateFrom));
                dateRequestCode = 703;
            } else if (view == dateSendToView) {
                if (dateSendToView.getText().toString().length() > 0)
                    date = dateSendToView.getText().toString();
                intent.putExtra("title",
                        getString(R.string.invoice_DateTo));
                dateRequestCode = 704;
            }

            // Second fallback, used when the current Persian date itself comes back as an empty
            // string.
            if (date.equals(""))
                date = AppUtils.getDateAfterDays(0);
            intent.putExtra("date", date);
            this.startActivityForResult(intent, dateRequestCode);
        } else if (depositButton == view) {
            intent = new Intent(PeriodicListTransferActivity.this, EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", AccountPermission.All);
            // Request code 1020 is matched in onActivityResult, and only together with RESULT_OK.
            startActivityForResult(intent, 1020);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The date picker signals success with result code 303, not RESULT_OK, and returns the
        // chosen date in the date extra.
        if (resultCode == 303) {
            String selectedDate = data.getStringExtra("date");
            if (requestCode == 701)
                dateFromView.setText(selectedDate);
            else if (requestCode == 702)
                dateToView.setText(selectedDate);
            else if (requestCode == 703)
                dateSendFromView.setText(selectedDate);
            else if (requestCode == 704)
                dateSendToView.setText(selectedDate);
        } else if (resultCode == RESULT_OK && requestCode == 1020) {
            // The deposit selector returns its choice through its static selectedDeposit field
            // rather than the Intent. The button shows the alias or number, while the tag keeps
            // the raw number for setMessage. The static field is then cleared so a later return
            // cannot pick up a stale choice.
            depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber());
            depositButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

    @Override
    public SignedRequest getMessage() {
        return new DefaultRequest();
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.server_report_periodic_transfer_deposit2);
    }

    @Override
    public final String checkPolicy() {
        // Returns an alert string when no deposit has been picked, meaning the tag is null or
        // empty. Otherwise it defers to the base policy checks.
        if (depositButton.getTag() == null || depositButton.getTag().toString().length() <= 0) {
            return getString(R.string.paya_list_alert_0);
        }
        return super.checkPolicy();
    }

    @Override
    public final void doActionAfterSendSuccess() {
        PeriodicListTransferActivity.this.dismissDialog(false);
    }
}
