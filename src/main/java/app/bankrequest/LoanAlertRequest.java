package app.bankrequest;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.entity.PersonalTransferRecord;

public final class LoanAlertRequest extends TransactionHandler {
    public LoanAlertRequest(int i, int i2, byte[] bArr) {
        super(i, i2, bArr);
    }

    @Override
    public final void clearDeposit(PersonalTransferRecord personalTransferRecord) {
    }

    /**
     * Supplies the loan alert text from the current activity; clearDeposit above deliberately
     * does nothing.
     */
    @Override
    public final String showLoanAlert() {
        return BaseActivity.lastActivity.getString(R.string.loan_Alert6);
    }
}
