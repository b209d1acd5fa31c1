/*
 * Shows and checks the pay-installment form when the loan comes from outside the user's own list.
 * initForm reads the loan number, name and amount from the launching Intent's extras, and
 * initDefaults shows only the rows whose value is present. checkPolicy caps the entered amount at
 * the passed loan amount. setReport copies the loan name into the saved record so the report
 * screen can show it.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.entity.PersonalTransferRecord;
import mobile.banking.util.AmountFormatter;
import mobile.banking.util.AppUtils;

public class PayInstallmentForOtherActivity extends PayInstallmentActivity2 {
    public String loanNumber;
    public String loanName;
    public TextView instalmentAmountTitleView;
    public TextView loanPayAmountTitleView;
    public String loanAmount;

    @Override
    public final String getSourceInfo() {
        return loanNumber;
    }

    @Override
    public final String getAmountText() {
        return loanNumber;
    }

    @Override
    public final void initDefaults() {
        super.initDefaults();
        try {

            if (loanNumber != null && loanNumber.length() > 0) {
                numberValueTextView.setText(loanNumber);
                findViewById(R.id.loan_pay_number_relative).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.loan_pay_number_relative).setVisibility(View.GONE);
            }

            if (AppUtils.isMeaningful(loanAmount)) {
                instalmentAmountTitleView.setText(R.string.pay_for_others_loan_qr_text_title);
                loanPayAmountTitleView.setText(R.string.loan_installment_payAmount);
                amountValueTextView.setText(AmountFormatter.format(loanAmount));
                // The amount field is prefilled with the raw loanAmount, and checkPolicy later
                // compares the entry against that same value.
                amountEditText.setText(loanAmount);
                findViewById(R.id.instalmentAmountRelative).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.instalmentAmountRelative).setVisibility(View.GONE);
            }

            LinearLayout layoutLoanName = findViewById(R.id.layoutLoanName);
            if (loanName != null && loanName.length() > 0) {
                layoutLoanName.setVisibility(View.VISIBLE);
                AppUtils.addRowDefault(layoutLoanName, getString(R.string.loan_Name),
                        loanName);
            } else {
                layoutLoanName.setVisibility(View.GONE);
            }

            // The top margin is shown only when at least one of the two rows above it (loan number
            // or loan name) is visible; it is hidden when both are gone.
            if (findViewById(R.id.loan_pay_number_relative).getVisibility() == View.VISIBLE
                    || layoutLoanName.getVisibility() == View.VISIBLE) {
                findViewById(R.id.layoutMarginTop).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layoutMarginTop).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String checkPolicy() {
        String t = "";
        // The conditions short-circuit, so Long.parseLong only runs on entered text that has
        // commas removed and passes isNumeric. For example, with loanAmount "500000" and an entry
        // of "600,000", 600000 > 500000 gives the max-amount error. An entry equal to or below the
        // loan amount falls through to the parent checks.
        if (amountEditText.length() > 0
                && AppUtils.isMeaningful(loanAmount)
                && AppUtils.isNumeric(AppUtils.removeChar(amountEditText.getText().toString(), ','))
                && Long.parseLong(AppUtils.removeChar(amountEditText.getText().toString(), ',')) > Long.parseLong(loanAmount)) {
            t = getString(R.string.pay_for_others_for_loans_max_amount_error, AmountFormatter.format(loanAmount));
        } else
            t = super.checkPolicy();
        return t;
    }

    @Override
    public final void initForm() {
        super.initForm();
        instalmentAmountTitleView = findViewById(R.id.instalmentAmountTitleTextView);
        loanPayAmountTitleView = findViewById(R.id.loan_pay_amount_title_textview);

        // An extra that is not present leaves its field null, and initDefaults treats null as
        // absent.
        if (getIntent().hasExtra("loan_number"))
            loanNumber = getIntent().getExtras().getString("loan_number");

        if (getIntent().hasExtra("loan_name"))
            loanName = getIntent().getExtras().getString("loan_name");

        if (getIntent().hasExtra("loan_amount"))
            loanAmount = getIntent().getExtras().getString("loan_amount");
    }

    /**
     * The cast requires transactionReport to be a PersonalTransferRecord. extraInfo1 is set before
     * super.setReport, and PayInstallmentReportActivity shows it as the loan name.
     */
    @Override
    public final void setReport() {
        ((PersonalTransferRecord) transactionReport).extraInfo1 = loanName;
        super.setReport();
    }
}
