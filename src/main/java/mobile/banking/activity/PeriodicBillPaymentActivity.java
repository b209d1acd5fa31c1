/*
 * Sets up a periodic bill payment for a mobile number from a given deposit. The mobile number,
 * deposit number and current debt arrive as Intent extras. The user picks a start date and enters
 * a count, an amount and a comment. checkPolicy validates these before getMessage packs them into
 * a RegistrationRequest with type 63.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import mobile.banking.activity.TransactionBaseActivity;
import app.message.RegistrationRequest;
import app.message.SignedRequest;
import mob.banking.android.R;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.RangeInputFilter;

public class PeriodicBillPaymentActivity extends TransactionBaseActivity {

    public String mobileNumber;
    public TextView mobileNumberView;
    public String depositNumber;
    public String currentDebt;
    public TextView currentDebtView;
    public Button dateButton;
    public EditText countInput;
    public EditText amountInput;
    public EditText commentInput;

    @Override
    public final void initForm() {

        try {
            setContentView(R.layout.activity_periodic_bill_payment);

            okButton = findViewById(R.id.buttonPayment);

            dateButton = findViewById(R.id.buttonStartDate);

            countInput = findViewById(R.id.editTextCount);
            // The count field only accepts values from 1 to 99999.
            RangeInputFilter filter = new RangeInputFilter();
            filter.min = 1;
            filter.max = 99999;
            countInput.setFilters(new InputFilter[]{filter});

            amountInput = findViewById(R.id.transfer_amount_value);

            commentInput = findViewById(R.id.editTextComment);

            mobileNumberView = findViewById(R.id.textViewMobileNumber);
            currentDebtView = findViewById(R.id.textViewCurrentDebt);

            // Runs last because it writes into mobileNumberView and currentDebtView, which must
            // already be found above.
            readIntentExtras();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * reads input fields from previous activity
     */
    public final void readIntentExtras() {

        try {
            Intent intent = getIntent();
            // Each missing extra gives null, which leaves its field null and its view empty.
            if (intent != null) {
                mobileNumber = intent.getStringExtra("mobileNumber");
                depositNumber = intent.getStringExtra("depositNumber");
                currentDebt = intent.getStringExtra("currentDebt");

                mobileNumberView.setText(mobileNumber);
                currentDebtView.setText(currentDebt);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        try {
            // The start date defaults to one day ahead, matching checkPolicy's rule that the date
            // must be later than today.
            dateButton.setText(AppUtils.getDateAfterDays(1));
            dateButton.setOnClickListener(new ActionClickListener2(this, 19));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);

        // A picked date is applied only when the result code is 303 and the request code is 301.
        // Any other pair leaves the button text unchanged.
        if (resultCode == 303) {
            try {
                String date = returnedIntent.getStringExtra("date");
                switch (requestCode) {
                    case 301:
                        dateButton.setText(date);
                        break;
                }
            } catch (Exception e) {
                e.getMessage();
            }

        }
    }

    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    @Override
    public final SignedRequest getMessage() {
        try {
            RegistrationRequest registrationRequest = new RegistrationRequest();
            registrationRequest.type = 63;
            registrationRequest.account = depositNumber;
            registrationRequest.code = mobileNumber;
            // The request's fields are reused. reference holds the start date text, kind holds the
            // amount, amount holds the count, and extra holds the comment.
            registrationRequest.reference = dateButton.getText().toString();
            // Commas are removed and Persian digits turned Latin, so "۱,۲۰۰" is sent as "1200".
            registrationRequest.kind = AppHelper.persianDigitsToLatin(AppUtils.removeChar(amountInput.getText().toString(), ','));
            registrationRequest.amount = countInput.getText().toString();
            registrationRequest.extra = commentInput.getText().toString();
            return registrationRequest;
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    @Override
    public final String checkPolicy() {

        String result = "";
        try {
            // The checks run in order (date present, date in the future, count, amount), and the
            // first failure's message is returned.
            if (dateButton.length() == 0) {
                return getString(R.string.invoice_Alert4);
            }

            // Removing the slashes turns the date text into one number, which is compared with
            // AppUtils.getDateHash(). A value equal to or below it is rejected. Text that does not
            // parse throws, and the catch falls through to the parent check.
            Long startDate = Long.valueOf(dateButton.getText().toString()
                    .replaceAll("/", ""));

            if (startDate <= AppUtils.getDateHash()) {
                return getString(R.string.invoice_Alert10);
            }

            if (AppHelper.isBlank(countInput.getText().toString())) {
                return getString(R.string.invoice_Alert8);
            }

            if (AppHelper.isBlank(amountInput.getText().toString())) {
                return getString(R.string.invoice_Alert9);
            }

            if (result.length() > 0) {
                return result;
            }
            return super.checkPolicy();
        } catch (Exception e) {
            e.getMessage();
        }
        return super.checkPolicy();
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.periodicPayment);
    }

    @Override
    public final void doActionAfterSendSuccess() {
        // The dialog is closed before the parent's after-send handling runs.
        dismissDialog(false);
        super.doActionAfterSendSuccess();
    }
}
