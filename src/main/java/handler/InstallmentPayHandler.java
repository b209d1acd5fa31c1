package handler;

import android.view.View;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.LoanListActivity2;
import mobile.banking.session.InstallmentItem;
import mobile.banking.session.NullableTransactionRecord;

/**
 * Pays the installment of a loan row (ViewClickHandler case 4 hands it a view tagged "ok", the
 * confirm press): the loan goes to the loan list's own pay step (LoanListActivity2.payInstallment,
 * as the row's pay button, LoanCellClickListener kind 1, sends it).
 */
public final class InstallmentPayHandler implements View.OnClickListener {

    public final InstallmentItem installment;

    public InstallmentPayHandler(InstallmentItem installment) {
        this.installment = installment;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (view != null && "ok".equals(view.getTag())
                    && BaseActivity.lastActivity instanceof LoanListActivity2
                    && installment instanceof NullableTransactionRecord) {
                ((LoanListActivity2) BaseActivity.lastActivity).payInstallment((NullableTransactionRecord) installment);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
