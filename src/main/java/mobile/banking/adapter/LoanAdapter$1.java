package mobile.banking.adapter;

import android.view.View;

import mobile.banking.activity.ActivityTaskRunnable;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.session.NullableTransactionRecord;

/**
 * Written from its caller (LoanCellClickListener action 0): the pay-instalment fingerprint callback
 * of a loan row, the twin of LoanListActivity2.payInstallment's callback. As there, the payment
 * screen opens from onErrorReceived, which is also called with null when fingerprint is off for
 * instalment payments; the loan is the row view's tag.
 */
public final class LoanAdapter$1 extends IFingerPrintServiceCallback {
    public final View view;

    public LoanAdapter$1(View view) {
        this.view = view;
    }

    @Override
    public void onAuthenticated() {
    }

    @Override
    public void onErrorReceived(String error) {
        Object tag = view.getTag();
        if (tag instanceof NullableTransactionRecord)
            view.post(new ActivityTaskRunnable(tag, 8));
    }
}
