/*
 * Fills the shared installment payment form for a merged loan. initViews reads the
 * MergingLoanEntity and the bank id from the extras. initDefaults shows the loan number and the
 * total and remaining amounts, then hides the debt, penalty, amount and loan type views. The loan
 * id is returned both as the source info and as the amount text, and the installment type is
 * PayInstallmentWithoutSatchel.
 */
package mobile.banking.activity;

import android.os.BaseBundle;
import android.view.View;

import app.banking.model.MergingLoanEntity;
import mob.banking.android.R;

import mobile.banking.enums.AccountPermission;
import mobile.banking.util.AppUtils;

public class MergingLoanPayInstallmentActivity extends AbstractInstallmentPayActivity {

    public MergingLoanEntity loan;
    public int bankId;

    @Override
    public final AccountPermission getInstallmentType() {
        return AccountPermission.PayInstallmentWithoutSatchel;
    }

    @Override
    public final String getSourceInfo() {
        return loan.id;
    }

    @Override
    public final String getAmountText() {
        return loan.id;
    }

    @Override
    public final void initViews() {
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("MERGING_LOAN"))
                loan = (MergingLoanEntity) extras.get("MERGING_LOAN");
            // The bank id key here is merging_loan_bank_id, not selected_loan_bank as in the list
            // screens. If it is missing, bankId stays 0.
            if (extras.containsKey("merging_loan_bank_id"))
                bankId = extras.getInt("merging_loan_bank_id");
        }
    }

    @Override
    public final void initDefaults() {
        try {
            // With no loan extra the value views keep their layout text, but the rows below are
            // still hidden.
            if (loan != null) {

                numberValueTextView.setText(loan.id);
                totalValueTextView.setText(AppUtils.formatNegativeWithCommas(loan.time));
                remainValueTextView.setText(AppUtils.formatNegativeWithCommas(loan.label));
            }
            findViewById(R.id.instalmentDebtRelative).setVisibility(View.GONE);
            findViewById(R.id.instalmentPenaltyRelative).setVisibility(View.GONE);
            findViewById(R.id.instalmentAmountRelative).setVisibility(View.GONE);
            loanTypeTextView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setMessage() {
        super.setMessage();
        if (transactionMessage == null) {
            String.valueOf(bankId);
            throw null;
        }
        throw new ClassCastException();
    }
}
