/*
 * Collects filters for a SATNA transfer list report (reference number, status, amount range and
 * date range) and sends them as a MultiFieldRequest. initForm sets only the layout and the OK
 * button. setupForm finds the other inputs, fills defaults and registers this activity as their
 * click handler, so onClick and setMessage depend on it having run. onClick opens the date picker
 * or the status dialog, and onActivityResult routes the chosen date back by request code.
 * setMessage copies the inputs into the message that getMessage creates.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mobile.banking.activity.TransactionBaseActivity;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.message.MultiFieldRequest;
import app.message.SignedRequest;
import mob.banking.android.R;
import app.bank.model.RequestData;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;
import mobile.banking.util.BankListHelper;

public class SatnaListActivity extends TransactionBaseActivity {
    public RequestData[] statusItems;
    public EditText referenceNumberField;
    public Button statusButton;
    public TextView dateFromField;
    public TextView dateToField;
    public EditText amountFromField;
    public EditText amountToField;

    @Override
    public String getActivityTitle() {
        return getString(R.string.server_report_satna_list);
    }

    @Override
    public final void initForm() {
        // The layout is shared with the Paya list, which is why the view ids carry the paya
        // prefix.
        this.setContentView(R.layout.activity_list_paya);
        okButton = (Button) findViewById(R.id.payaTransactionOkButton);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The date picker answers with result code 303. Request codes 701 and 702, set in onClick,
        // decide whether the from field or the to field receives the date.
        if (resultCode == 303) {
            String date = data.getStringExtra("date");
            if (requestCode == 701)
                dateFromField.setText(date);
            else if (requestCode == 702)
                dateToField.setText(date);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The picker opens on today's date unless the clicked field already holds text, and then
        // it opens on that text.
        String today = DateUtil.getCurrentPersianDate();
        if (v == dateFromField || v == dateToField) {
            Intent intent = new Intent(this, DatePickerActivity.class);
            // The value 0 would remain only if neither branch matched, which the enclosing check
            // rules out.
            int requestCode = 0;
            if (v == dateFromField) {
                if (dateFromField.getText().toString().length() > 0)
                    today = dateFromField.getText().toString();
                intent.putExtra("title", getString(R.string.invoice_DateFrom));
                requestCode = 701;
            }
            else if (v == dateToField) {
                if (dateToField.getText().toString().length() > 0)
                    today = dateToField.getText().toString();
                intent.putExtra("title", getString(R.string.invoice_DateTo));
                requestCode = 702;
            }
            intent.putExtra("date", today);
            startActivityForResult(intent, requestCode);
        } else if (statusButton == v) {
            MessageDialogBuilder builder = createAlertDialogBuilder();
            builder.setTitleRes(R.string.paya_list_status);
            // These fields are changed on the builder's own params object, so the row layout and
            // the title flag apply to the dialog shown below.
            AlertDialogParams params = builder.params;
            params.themeResId = R.layout.view_simple_row;
            builder.setItemsArray(getStatusItems(), (dialog, which) -> {
                // Here the tag holds the payload object itself, while setupForm stores its string
                // form, and setMessage calls toString on either.
                statusButton.setTag(getStatusItems()[which].payload);
                statusButton.setText(getStatusItems()[which].title);
                dialog.dismiss();
            });
            builder.setNeutralButtonRes(R.string.cmd_Cancel, null);
            params.hasTitle = true;
            builder.show();
        }
    }

    @Override
    public SignedRequest getMessage() {
        return new MultiFieldRequest();
    }

    @Override
    public void setMessage() {
        // The base fills the common fields first. Then the reference is copied as typed, commas
        // are removed from the amounts ("1,250,000" becomes "1250000"), and each date loses its
        // first two characters.
        super.setMessage();
        ((MultiFieldRequest) transactionMessage).code = referenceNumberField.getText().toString();
        ((MultiFieldRequest) transactionMessage).description = statusButton.getTag().toString();
        ((MultiFieldRequest) transactionMessage).reference = AppUtils.removeChar(amountFromField.getText().toString(), ',');
        ((MultiFieldRequest) transactionMessage).subject = AppUtils.removeChar(amountToField.getText().toString(), ',');
        ((MultiFieldRequest) transactionMessage).title = dateFromField.getText().toString().substring(2);
        ((MultiFieldRequest) transactionMessage).extra = dateToField.getText().toString().substring(2);
    }

    /**
     * Index 0 is the all entry and becomes the default tag in setupForm, while the other entries
     * carry status names that are sent as they are.
     */
    public RequestData[] getStatusItems() {
        if (statusItems == null) {
            ArrayList paymentIdRequestDataList = new ArrayList();
            paymentIdRequestDataList.add(new RequestData("", 1, 0, getResources().getString(R.string.satna_list_all)));
            paymentIdRequestDataList.add(new RequestData("C2C_SENT_TO_CENTRAL_BANK", 2, 0, getResources().getString(R.string.satna_list_C2C_SENT_TO_CENTRAL_BANK)));
            paymentIdRequestDataList.add(new RequestData("C2C_PONIED_IN_CENTRAL_BANK", 3, 0, getResources().getString(R.string.satna_list_C2C_PONIED_IN_CENTRAL_BANK)));
            paymentIdRequestDataList.add(new RequestData("C2C_REJECTED_IN_DEST_BANK", 4, 0, getResources().getString(R.string.satna_list_C2C_REJECTED_IN_DEST_BANK)));
            paymentIdRequestDataList.add(new RequestData("SENT_TO_CENTER_AFTER_REJECTING_SEND", 5, 0, getResources().getString(R.string.satna_list_SENT_TO_CENTER_AFTER_REJECTING_SEND)));
            paymentIdRequestDataList.add(new RequestData("REGISTERED_IN_BRANCH", 6, 0, getResources().getString(R.string.satna_list_REGISTERED_IN_BRANCH)));
            paymentIdRequestDataList.add(new RequestData("SENT_TO_CENTER", 7, 0, getResources().getString(R.string.satna_list_SENT_TO_CENTER)));
            paymentIdRequestDataList.add(new RequestData("REJECTED_IN_BRANCH", 8, 0, getResources().getString(R.string.satna_list_REJECTED_IN_BRANCH)));
            paymentIdRequestDataList.add(new RequestData("READY_TO_SEND_TO_CENTRAL_BANK", 9, 0, getResources().getString(R.string.satna_list_READY_TO_SEND_TO_CENTRAL_BANK)));
            paymentIdRequestDataList.add(new RequestData("REJECTED_IN_SATNA_BRANCH", 10, 0, getResources().getString(R.string.satna_list_REJECTED_IN_SATNA_BRANCH)));
            paymentIdRequestDataList.add(new RequestData("REJECTED_CASH_RETURNED", 11, 0, getResources().getString(R.string.satna_list_REJECTED_CASH_RETURNED)));
            this.statusItems = new RequestData[paymentIdRequestDataList.size()];
            for (int i = 0; i < paymentIdRequestDataList.size(); i++)
                this.statusItems[i] = (RequestData) paymentIdRequestDataList.get(i);

        }
        return statusItems;
    }

    @Override
    public final void doActionAfterSendSuccess() {
        // After a successful send only the progress dialog is closed.
        dismissDialog(false);
    }

    @Override
    public void setupForm() {
        super.setupForm();
        referenceNumberField = (EditText) findViewById(R.id.paya_list_reference_number_field);
        statusButton = (Button) findViewById(R.id.paya_list_status_button);
        statusButton.setTag(getStatusItems()[0].payload.toString());
        amountFromField = (EditText) findViewById(R.id.paya_list_amount_from_field);
        amountToField = (EditText) findViewById(R.id.paya_list_amount_to_field);
        ImageView amountMiddle = (ImageView) findViewById(R.id.paya_list_amount_middle);
        dateFromField = (TextView) findViewById(R.id.paya_list_date_from_field);
        dateToField = (TextView) findViewById(R.id.paya_list_date_to_field);
        statusButton.setOnClickListener(this);
        dateFromField.setOnClickListener(this);
        dateToField.setOnClickListener(this);
        // The default range runs from ten days ago to today.
        dateFromField.setText(AppUtils.getDateAfterDays(-10));//arg<0 ->past ,arg>0 ->future
        dateToField.setText(AppUtils.getDateAfterDays(0));
        LinearLayout supportLayout = (LinearLayout) findViewById(R.id.supportLayout);
        // The support panel is optional in the layout, and when it is present it is shown and
        // filled.
        if (supportLayout != null) {
            supportLayout.setVisibility(View.VISIBLE);
            BankListHelper.addSupportInfoView(supportLayout);
        }
    }
}
