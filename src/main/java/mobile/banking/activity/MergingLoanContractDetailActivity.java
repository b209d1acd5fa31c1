/*
 * Renders one installment of a merged loan as labelled rows in the base class's detail panel.
 * initForm takes the Detail passed under MERGING_LOAN by the contract list. onPanelReady maps its
 * generic fields onto installment labels: the amounts get comma formatting and a rial icon, and
 * the dates are printed as plain text.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import app.banking.model.Detail;
import mob.banking.android.R;

import mobile.banking.util.AppUtils;

public class MergingLoanContractDetailActivity extends BaseDetailActivity {

    public Detail loan;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_Detail);
    }

    @Override
    public final void initForm() {
        super.initForm();
        // onPanelReady builds every row from this object.
        loan = (Detail) getIntent().getExtras().get("MERGING_LOAN");
    }

    @Override
    public final void onPanelReady(LinearLayout panel) {
        AppUtils.addRow(panel,
                getString(R.string.merging_loan_installment),
                AppUtils.formatNegativeWithCommas(loan.name),
                R.drawable.rial);
        // Each row gets the panel's current child count as its index argument, so that value grows
        // by one with every row added above it.
        AppUtils.addTransactionRow(panel,
                getString(R.string.merging_loan_installment_origin),
                AppUtils.formatNegativeWithCommas(loan.address),
                panel.getChildCount(),
                R.drawable.rial,
                0,
                false);
        // String.valueOf turns a null field into the text "null" before it is formatted.
        AppUtils.addTransactionRow(panel,
                getString(R.string.merging_loan_installment_comission),
                AppUtils.formatNegativeWithCommas(String.valueOf(loan.phone)),
                panel.getChildCount(),
                R.drawable.rial,
                0,
                false);
        AppUtils.addTransactionRow(panel,
                getString(R.string.merging_loan_delay),
                AppUtils.formatNegativeWithCommas(String.valueOf(loan.email)),
                panel.getChildCount(),
                R.drawable.rial,
                0,
                false);

        // The date rows show the values as given, without amount formatting or an icon.
        AppUtils.addRowDefault(panel, getString(R.string.merging_loan_installment_date), String.valueOf(loan.city));
        AppUtils.addRowDefault(panel, getString(R.string.merging_loan_installment_due_date), String.valueOf(loan.id));
    }
}
