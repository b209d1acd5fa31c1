/*
 * PIN change screen. setupForm inflates a new-PIN field and a confirmation field into the
 * transaction's extra layout and relabels the password field as the current PIN before the base
 * setup runs. checkPolicy requires a new PIN of at least 4 characters that matches the
 * confirmation before deferring to the base checks. getMessage sends the new PIN as the value of a
 * BillPaymentMessage built with 0.
 */
package mobile.banking.activity;

import android.widget.EditText;
import android.widget.LinearLayout;

import mob.banking.android.R;

import app.message.BillPaymentMessage;
import app.message.SignedRequest;
import mobile.banking.entity.SimpleRecord;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

public class CardChangePinActivity extends CardTransactionActivity {

    public EditText newPinField;
    public EditText confirmPinField;
    public LinearLayout pinLayout;

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().cardReportManager;
    }

    @Override
    public final TransactionRecord getReport() {
        return new SimpleRecord();
    }

    @Override
    public final SignedRequest getMessage() {
        final BillPaymentMessage msg = new BillPaymentMessage(0);
        // Takes the field text as it is when called; only checkPolicy checks its length and the
        // match.
        msg.value = newPinField.getText().toString();
        return msg;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.service_ChangePin);
    }


    @Override
    public final void setupForm() {
        try {
            pinLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_transaction_change_pin, null);
            newPinField = pinLayout.findViewById(R.id.newPin);
            confirmPinField = pinLayout.findViewById(R.id.confirmNewPin);
            // The label is set twice, and the later transaction_CurrentPassStatic text is the one
            // left showing.
            vPasswordTextView.setText(getString(R.string.transaction_CurrentPass));
            transactionExtraLayout.addView(pinLayout);
            vPasswordTextView.setText(R.string.transaction_CurrentPassStatic);
        } catch (
                Exception e) {
            e.getMessage();
        }
        super.setupForm();
    }

    @Override
    public final String checkPolicy() {

        // Order: empty gives change_pin_alert1, 1 to 3 characters give change_pin_alert0, and a
        // mismatch gives change_pin_alert2. For example, "123" fails on length, while "1234"
        // confirmed as "1243" fails on the match.
        if (newPinField.getText().length() > 0) {
            if (newPinField.getText().length() > 3) {
                if (newPinField.getText().toString().equals(confirmPinField.getText().toString()))
                    return super.checkPolicy();
                else
                    return getString(R.string.change_pin_alert2);
            } else
                return getString(R.string.change_pin_alert0);
        } else
            return getString(R.string.change_pin_alert1);
    }

    /**
     * Hides the receive button for this screen by always returning false.
     */
    @Override
    public final boolean isAllowToShowReceiveButton() {
        return false;
    }
}
