/*
 * Shows one loan as rows of labelled values, reading the record from the static field loan, which
 * must be set before this screen builds its panel. The generic record's fields are reused: title
 * holds the loan number, body the start date, footer the end date, actionLabel and iconUrl the
 * total and remaining amounts, and actionUrl the type.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.session.NullableTransactionRecord;
import mobile.banking.util.AmountFormatter;
import mobile.banking.util.AppUtils;

public class LoanDetailActivity extends BaseDetailActivity {

    /**
     * If this is null when onPanelReady runs, the first row throws a NullPointerException.
     */
    public static NullableTransactionRecord loan;

    @Override
    public final void onPanelReady(LinearLayout linearLayout) {
        // String.valueOf renders a null field as the text "null" instead of throwing.
        AppUtils.addRowDefault(linearLayout, getString(R.string.loan_Number), String.valueOf(loan.title));
        AppUtils.addRowDefault(linearLayout, getString(R.string.loan_StartDate), String.valueOf(loan.body));
        AppUtils.addRowDefault(linearLayout, getString(R.string.loan_EndDate), String.valueOf(loan.footer));
        // The two amount rows go through AmountFormatter and use the rial icon. Each receives the
        // layout's current child count, so it is numbered after the rows added before it.
        AppUtils.addTransactionRow(linearLayout, getString(R.string.loan_TotalAmount), AmountFormatter.format(loan.actionLabel), linearLayout.getChildCount(), R.drawable.rial, 0, false);
        AppUtils.addTransactionRow(linearLayout, getString(R.string.loan_RemainAmount), AmountFormatter.format(loan.iconUrl), linearLayout.getChildCount(), R.drawable.rial, 0, false);
        AppUtils.addRowDefault(linearLayout, getString(R.string.loan_Type), String.valueOf(loan.actionUrl));

    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_Detail);
    }
}
