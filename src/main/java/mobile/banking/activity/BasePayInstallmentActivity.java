/*
 * Base form for paying a loan installment from a chosen deposit, built on
 * TransactionBaseActivity's send flow. initForm binds the views and lets the subclass read its
 * extras. setupForm wires the deposit and expiry buttons and has the subclass fill in the loan
 * info. Picking a deposit opens a selection screen, and its result is cloned into currentDeposit.
 * A satchel-active deposit reveals the expiry field and switches the message type to
 * SatchelPayInstallmentMessage. checkPolicy validates deposit, expiry and amount, while setMessage
 * and setReport copy the form into the outgoing message and the stored PayInstallmentReport.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.javax.microedition.rms.RecordStoreException;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import mobile.banking.entity.PayInstallmentReport;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.enums.AccountPermission;
import mobile.banking.manager.RouteManagerJava;
import mobile.banking.message.DepositTransactionMessage;
import mobile.banking.message.PayInstallmentBaseMessage;
import mobile.banking.message.PayInstallmentMessage;
import mobile.banking.message.SatchelPayInstallmentMessage;
import app.message.SignedRequest;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public abstract class BasePayInstallmentActivity extends TransactionBaseActivity {

    protected TextView loanNumberTextView;
    protected TextView loanTotalAmount;
    protected TextView loanRemainAmount;
    protected TextView loanType;
    protected EditText amountEditText;
    protected TextView installmentDebtValueTextView;
    protected TextView installmentPenaltyValueTextView;
    protected TextView installmentAmountValueTextView;
    protected Button depositSource;
    private Deposit currentDeposit;
    protected LinearLayout expireLayout;
    protected Button expireButton;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.loan_PayInstallment);
    }

    @Override
    protected void initForm() {
        setContentView(R.layout.activity_pay_installment);
        // setExtra runs right after the layout is set and before the view fields below are bound,
        // so an override can read the intent but not those fields.
        setExtra();

        // okButton is an inherited field, bound here to this layout's pay button.
        okButton = findViewById(R.id.loan_pay_ok_button);

        loanNumberTextView = findViewById(R.id.loan_pay_number_value_textview);
        loanTotalAmount = findViewById(R.id.loan_pay_total_value_textview);
        loanRemainAmount = findViewById(R.id.loan_pay_remain_value_textview);
        installmentDebtValueTextView = findViewById(R.id.instalmentDebtValueTextView);
        installmentPenaltyValueTextView = findViewById(R.id.instalmentPenaltyValueTextView);
        installmentAmountValueTextView = findViewById(R.id.instalmentAmountValueTextView);
        loanType = findViewById(R.id.loan_type);

        depositSource = findViewById(R.id.loan_pay_source_deposit_button);

        amountEditText = findViewById(R.id.transfer_amount_value);

        expireLayout = findViewById(R.id.loan_pay_expire_layout);
        expireButton = findViewById(R.id.loan_pay_expire_button);
        // Starts the expiry date at AppUtils.getDate(10); the user can change it through the date
        // picker.
        expireButton.setText(AppUtils.getDate(10));
    }

    @Override
    protected void setupForm() {
        super.setupForm();
        depositSource.setOnClickListener(this);
        expireButton.setOnClickListener(this);

        setLoanInfo();
    }

    protected abstract void setLoanInfo();

    protected abstract void setExtra();

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The date picker is opened with the button's current text and request code 301, which
        // onActivityResult matches.
        if (depositSource == v) {
            openSourceDepositSelect();
        } else if (v == expireButton) {
            RouteManagerJava.getInstance(this).openDatePicker(expireButton.getText().toString(), 301);
        }
    }

    protected void openSourceDepositSelect() {
        Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
        intent.putExtra("depositType", getDepositType());
        // Request code 1020 is matched in onActivityResult to take the selected deposit.
        startActivityForResult(intent, 1020);
    }

    protected AccountPermission getDepositType() {
        return AccountPermission.PayInstallment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 303 marks a date picker result whatever the request code, and only request
        // 301 updates the expiry button.
        if (resultCode == 303) {
            String date = data.getStringExtra("date");
            if (requestCode == 301) {
                expireButton.setText(date);
            }
        } else if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
            // The selection screen hands back its choice through a static field; it is cloned here
            // and the static is nulled once the button text is set.
            currentDeposit = EntitySourceDepositSelectActivity.selectedDeposit.clone();

            // The expiry row is visible only for a satchel-active deposit, matching
            // supportSatchelPayment.
            if (EntitySourceDepositSelectActivity.selectedDeposit.isSatchelActive()) {
                expireLayout.setVisibility(View.VISIBLE);
            } else {
                expireLayout.setVisibility(View.GONE);
            }

            depositSource.setText(EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber());
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

    @Override
    protected void doFinal() {
        // When deposits are not shown, an empty deposit number is sent; otherwise Persian digits
        // in it are converted to Latin first.
        String depositNumber = (isShowDeposits() ? AppHelper.persianDigitsToLatin(getDepositNumber())
                : "");
        ((DepositTransactionMessage) transactionMessage)
                .setDepositNumber(depositNumber);

        super.doFinal();
    }

    protected boolean isShowDeposits() {
        return true;
    }

    protected String getDepositNumber() {
        return currentDeposit.getNumber();
    }

    @Override
    protected ReportManager getReportManager() {
        return ReportManagerProvider.getInstance().paymentInfoRecord;
    }

    @Override
    public SignedRequest getMessage() {
        // The message type depends on currentDeposit, since supportSatchelPayment dereferences it.
        return supportSatchelPayment() ? new SatchelPayInstallmentMessage() : new PayInstallmentMessage();
    }

    @Override
    protected void setMessage() {

        // substring(2) drops the first two characters of the expiry text before its digits are
        // converted to Latin.
        if (supportSatchelPayment()) {
            ((SatchelPayInstallmentMessage) transactionMessage).setExpDate(AppHelper.persianDigitsToLatin((expireButton.getText().toString()).substring(2)));
        }

        ((PayInstallmentBaseMessage) transactionMessage).setLoanNumber(AppHelper.persianDigitsToLatin(getLoanNumber4Payment()));
        ((PayInstallmentBaseMessage) transactionMessage).setAmount(AppHelper.persianDigitsToLatin(AppUtils.removeChar(amountEditText.getText().toString(), ',')));
        ((PayInstallmentBaseMessage) transactionMessage).setDepositNumber(currentDeposit.getNumber());

        // The base class fills its part only after the installment fields are set.
        super.setMessage();
    }

    protected abstract String getLoanNumber4Payment();

    @Override
    protected TransactionRecord getReport() {
        return new PayInstallmentReport();
    }

    @Override
    protected void setReport() throws RecordStoreException {
        ((PayInstallmentReport) transactionReport).setSrcDeposit(currentDeposit.getNumber());
        ((PayInstallmentReport) transactionReport).setAmount(AppUtils.removeChar(amountEditText.getText().toString(), ','));
        ((PayInstallmentReport) transactionReport).setLoanNumber(getLoanNumber());

        super.setReport();
    }

    protected abstract String getLoanNumber();

    @Override
    protected String checkPolicy() {

        // Checks run in order and the first failure's message is returned: missing deposit, then
        // missing expiry for satchel payments, then amount.
        if (currentDeposit == null || currentDeposit.getNumber().length() == 0) {
            return getString(R.string.loan_Alert5);
        } else if (supportSatchelPayment() && expireButton.length() == 0) {
            return getString(R.string.transfer_Alert15);
        }

        // An empty field gives loan_Alert9; after commas are removed, text that is not numeric or
        // is 0 or below gives loan_Alert8.
        if (amountEditText.length() > 0) {

            if (!AppUtils.isNumeric(AppUtils.removeChar(amountEditText.getText().toString(),
                    ',')) || Long.valueOf(AppUtils.removeChar(amountEditText.getText().toString(),
                    ',')) <= 0) {
                return getString(R.string.loan_Alert8);
            }
        } else {
            return getString(R.string.loan_Alert9);
        }
        // The inherited policy runs only when every local check passes.
        return super.checkPolicy();
    }

    /**
     * Dereferences currentDeposit; checkPolicy tests it for null before reaching this call.
     */
    protected boolean supportSatchelPayment() {
        return currentDeposit.isSatchelActive();
    }
}
