/*
 * Drives a loan installment payment screen. The user picks a source deposit, enters an amount and,
 * when the deposit has an active satchel, an expiry date; the inherited transaction flow then
 * validates, builds and sends the request. Subclasses supply views, defaults, the amount text and
 * the source info through abstract hooks. Deposit and date picking both leave through
 * startActivityForResult and come back in onActivityResult. The satchel state of sourceDeposit
 * decides the request class, the extra expiry field and a checkPolicy rule, so a deposit must be
 * chosen before any of these run.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import helper.DateHelper;
import app.message.BaseRequest2;
import app.message.DoubleSuffixRequest;
import app.message.ExtendedBaseRequest;
import app.message.ExtendedSixFieldRequest;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import mobile.banking.entity.PersonalTransferRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.AccountPermission;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public abstract class AbstractInstallmentPayActivity extends TransactionBaseActivity {
    /**
     * Null until a deposit comes back from the selection screen; it holds a clone of the shared
     * selection, which is cleared right after.
     */
    public Deposit sourceDeposit;
    public EditText amountEditText;
    public Button sourceDepositButton;
    public TextView numberValueTextView;
    public TextView totalValueTextView;
    public TextView remainValueTextView;
    public TextView debtValueTextView;
    public TextView penaltyValueTextView;
    public TextView amountValueTextView;
    public TextView loanTypeTextView;
    public LinearLayout expireLayout;
    public Button expireButton;

    /**
     * Sent to the deposit selection screen as the depositType extra; a subclass can override it to
     * ask for another permission.
     */
    public AccountPermission getInstallmentType() {
        return AccountPermission.PayInstallment;
    }

    public abstract String getSourceInfo();

    public abstract String getAmountText();

    public void openSourceDepositSelect() {
        Intent openTransferSelectSourceDepositActivity = new Intent(AbstractInstallmentPayActivity.this, EntitySourceDepositSelectActivity.class);
        openTransferSelectSourceDepositActivity.putExtra("depositType", getInstallmentType());
        // Request code 1020 is the one onActivityResult matches to read the chosen deposit.
        startActivityForResult(openTransferSelectSourceDepositActivity, 1020);
    }

    public abstract void initViews();

    public abstract void initDefaults();

    /**
     * Needs sourceDeposit to be set, since it is dereferenced with no null check.
     */
    public boolean hasSatchel() {
        return sourceDeposit.isSatchelActive();
    }

    @Override
    public String checkPolicy() {
        // The deposit check comes first because hasSatchel, used next, dereferences sourceDeposit.
        if (sourceDeposit == null || sourceDeposit.getNumber().length() == 0)
            return getString(R.string.loan_Alert5);

        if (hasSatchel() && expireButton.getText().length() == 0)
            return getString(R.string.transfer_Alert15);

        // Commas are removed before parsing, so "1,500" reads as 1500 and passes, while "0" or
        // "abc" gets loan_Alert8; short-circuit evaluation keeps Long.valueOf from running on
        // non-numeric text.
        if (amountEditText.length() <= 0)
            return getString(R.string.loan_Alert9);
        else if (!AppUtils.isNumeric(AppUtils.removeChar(amountEditText.getText().toString(), ',')) ||
                Long.valueOf(AppUtils.removeChar(amountEditText.getText().toString(), ',')) <= 0)
            return getString(R.string.loan_Alert8);

        // Local rules run before the inherited ones, so the first local failure message is the one
        // returned.
        return super.checkPolicy();
    }

    /**
     * Writes the deposit number into customerId with Persian digits turned into Latin ones before
     * the inherited final step runs.
     */
    @Override
    public final void doFinal() {
        ((BaseRequest2) transactionMessage).customerId = AppHelper.persianDigitsToLatin(sourceDeposit.getNumber());

        super.doFinal();
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.loan_PayInstallment);
    }

    @Override
    public final SignedRequest getMessage() {
        SignedRequest transactionMessage;

        // Satchel deposits get an ExtendedSixFieldRequest of type 40 and others a
        // DoubleSuffixRequest of type 39; setMessage casts with the same hasSatchel test, so both
        // calls must see the same deposit.
        if (hasSatchel()) {
            transactionMessage = new ExtendedSixFieldRequest();
            ((ExtendedSixFieldRequest)transactionMessage).type = 40;
        }
        else {
            transactionMessage = new DoubleSuffixRequest();
            ((DoubleSuffixRequest)transactionMessage).type = 39;
        }

        return transactionMessage;
    }

    @Override
    public final TransactionRecord getReport() {
        return new PersonalTransferRecord();
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().paymentInfoRecord;
    }

    @Override
    public void initForm() {
        setContentView(R.layout.activity_pay_installment);

        // Subclass views are set up after the layout is inflated and before the shared views below
        // are looked up.
        initViews();

        okButton = (Button) findViewById(R.id.loan_pay_ok_button);
        numberValueTextView = (TextView) findViewById(R.id.loan_pay_number_value_textview);
        totalValueTextView = (TextView) findViewById(R.id.loan_pay_total_value_textview);
        remainValueTextView = (TextView) findViewById(R.id.loan_pay_remain_value_textview);
        debtValueTextView = (TextView) findViewById(R.id.instalmentDebtValueTextView);
        penaltyValueTextView = (TextView) findViewById(R.id.instalmentPenaltyValueTextView);
        amountValueTextView = (TextView) findViewById(R.id.instalmentAmountValueTextView);
        loanTypeTextView = (TextView) findViewById(R.id.loan_type);
        sourceDepositButton = (Button) findViewById(R.id.loan_pay_source_deposit_button);
        amountEditText = (EditText) findViewById(R.id.transfer_amount_value);
        expireLayout = (LinearLayout) findViewById(R.id.loan_pay_expire_layout);
        expireButton = (Button) findViewById(R.id.loan_pay_expire_button);
        // The expiry date starts at the value AppUtils gives for ten days ahead.
        expireButton.setText(AppUtils.getDateAfterDays(10));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 303 carries a picked date; only request 301, the expiry picker started in
        // onClick, updates the button.
        if (resultCode == 303) {
            String date = data.getStringExtra("date");
            if (requestCode == 301)
                expireButton.setText(date);

        } else if (requestCode == 1020 && resultCode == RESULT_OK) {
            // The deposit is cloned from the static field on the selection activity, and that
            // field is then set to null so a later return cannot reuse it.
            sourceDeposit = EntitySourceDepositSelectActivity.selectedDeposit.clone();
            // The expiry row is shown only for a deposit with an active satchel, matching the
            // expiry rule in checkPolicy.
            if (EntitySourceDepositSelectActivity.selectedDeposit.isSatchelActive())
                expireLayout.setVisibility(View.VISIBLE);
            else
                expireLayout.setVisibility(View.GONE);

            sourceDepositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber());
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (sourceDepositButton == v)
            openSourceDepositSelect();
        else if (v == expireButton) {
            // One DateHelper is shared through a static field and created on first use; pointing
            // its activity at this screen is what onDestroy later clears.
            if (DateHelper.instance == null)
                DateHelper.instance = new DateHelper(25);
            DateHelper dateHelper = DateHelper.instance;
            dateHelper.activity = this;
            String date = expireButton.getText().toString();
            try {
                // the picked date comes back through onActivityResult with request code 301
                Intent intent = new Intent((Activity) dateHelper.activity, DatePickerActivity.class);
                // The current button text is sent so the picker opens on the date already shown.
                intent.putExtra("date", date);
                ((Activity) dateHelper.activity).startActivityForResult(intent, 301);
            }
            catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void setMessage() {
        // The expiry text loses its first two characters before digit conversion, so it needs at
        // least two; checkPolicy only checks that it is not empty.
        if (hasSatchel())
            ((ExtendedSixFieldRequest) transactionMessage).extra = AppHelper.persianDigitsToLatin(
                    expireButton.getText().toString().substring(2));

        ((ExtendedBaseRequest) transactionMessage).userId = AppHelper.persianDigitsToLatin(getAmountText());
        ((ExtendedBaseRequest) transactionMessage).reference = AppHelper.persianDigitsToLatin(AppUtils.removeChar(amountEditText.getText().toString(), ','));
        ((ExtendedBaseRequest) transactionMessage).customerId = sourceDeposit.getNumber();

        super.setMessage();
    }

    /**
     * The record's name fields carry payment data: deposit number in firstName, comma-free amount
     * in middleName and the subclass source info in lastName.
     */
    @Override
    public void setReport() {
        ((PersonalTransferRecord) transactionReport).firstName = sourceDeposit.getNumber();
        ((PersonalTransferRecord) transactionReport).middleName = AppUtils.removeChar(amountEditText.getText().toString(), ',');
        ((PersonalTransferRecord) transactionReport).lastName = getSourceInfo();

        super.setReport();
    }

    @Override
    protected void onDestroy() {
        // The shared DateHelper must not keep this screen once it is gone.
        if (DateHelper.instance != null && DateHelper.instance.activity == this)
            DateHelper.instance.activity = null;
        super.onDestroy();
    }

    /**
     * Listeners are attached after the inherited setup, and initDefaults runs last so subclass
     * defaults see a fully wired form.
     */
    @Override
    public final void setupForm() {
        super.setupForm();

        sourceDepositButton.setOnClickListener(this);
        expireButton.setOnClickListener(this);

        initDefaults();
    }
}
