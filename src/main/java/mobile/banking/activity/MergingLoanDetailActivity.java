/*
 * Shows the summary of one merged loan, the MergingLoanEntity passed under MERGING_LOAN.
 * onPanelReady writes the rows in a fixed order: loan number, amount rows with the rial icon,
 * counts, type and rate, then the optional dates and the branch data. Entity fields are reused
 * under loan labels. For example, time holds the total amount, label the remaining amount and
 * amount the rate.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import app.banking.model.MergingLoanEntity;
import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class MergingLoanDetailActivity extends BaseDetailActivity {

    public MergingLoanEntity loan;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_Detail);
    }

    @Override
    public final void initForm() {
        super.initForm();
        loan = (MergingLoanEntity) getIntent().getExtras().get("MERGING_LOAN");
    }

    @Override
    public final void onPanelReady(LinearLayout panel) {
        // The loan number goes in as plain text. String.valueOf prints "null" for a missing id.
        AppUtils.addRowDefault(panel, getString(R.string.loan_Number), String.valueOf(loan.id));
        AppUtils.addTransactionRow(panel,
                getString(R.string.loan_TotalAmount),
                AppUtils.formatNegativeWithCommas(loan.time),
                panel.getChildCount(),
                R.drawable.rial,
                0,
                false);
        AppUtils.addTransactionRow(panel,
                getString(R.string.loan_RemainAmount),
                AppUtils.formatNegativeWithCommas(loan.label),
                panel.getChildCount(),
                R.drawable.rial,
                0,
                false);
        // Unlike the other amount rows, code is shown without comma formatting.
        AppUtils.addTransactionRow(panel,
                getString(R.string.merging_loan_installment),
                String.valueOf(loan.code),
                panel.getChildCount(),
                R.drawable.rial,
                0,
                false);
        AppUtils.addTransactionRow(panel,
                getString(R.string.loan_interest),
                AppUtils.formatNegativeWithCommas(String.valueOf(loan.currency)),
                panel.getChildCount(),
                R.drawable.rial,
                0,
                false);

        AppUtils.addRowDefault(panel, getString(R.string.merging_loan_count), String.valueOf(loan.reference));
        AppUtils.addRowDefault(panel, getString(R.string.merging_loan_gap), String.valueOf(loan.trackingNumber));

        AppUtils.addRowDefault(panel, getString(R.string.loan_Type), String.valueOf(loan.loanType));
        AppUtils.addRowDefault(panel, getString(R.string.loan_rate), String.valueOf(loan.amount));
        // Each of the three date rows is added only when AppHelper.isNotNullOrEmpty accepts its
        // value, so the panel can have fewer rows. Every other row is always added.
        if (AppHelper.isNotNullOrEmpty(loan.message)) {
            AppUtils.addRowDefault(panel, getString(R.string.loan_receiveDate), String.valueOf(loan.message));

        }
        if (AppHelper.isNotNullOrEmpty(loan.startDate)) {
            AppUtils.addRowDefault(panel, getString(R.string.loan_StartDate), String.valueOf(loan.startDate));
        }
        if (AppHelper.isNotNullOrEmpty(loan.endDate)) {
            AppUtils.addRowDefault(panel, getString(R.string.loan_EndDate), String.valueOf(loan.endDate));
        }

        AppUtils.addRowDefault(panel, getString(R.string.loan_branchCode), String.valueOf(loan.branchCode));
        // The branch name row takes its text from status.
        AppUtils.addRowDefault(panel, getString(R.string.loan_branchName), String.valueOf(loan.status));
    }
}
