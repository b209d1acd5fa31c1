/*
 * Reacts to focus on the loan screen by building a number from the activity's input and, if
 * AppHelper.isValidIpAddress accepts it, showing progress and firing a request.
 */
package mobile.banking.activity;

import android.content.res.Resources;
import android.view.View;

import mobile.banking.util.AppHelper;
import mobile.banking.util.BankListHelper;
import mobile.banking.util.ConnectionFailureHandler;

/**
 * When the empty loan field gains focus, checks the built loan number and
 * fires a lookup request for it.
 */
public final class AddLoanFocusListener implements View.OnFocusChangeListener {
    public final AddLoanActivity activity;

    public AddLoanFocusListener(AddLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Acts only on gaining focus while accountIdField is empty, so an already filled field is
        // not looked up again.
        if (hasFocus) {
            AddLoanActivity activity = this.activity;
            if (activity.accountIdField.getText().length() == 0) {
                try {
                    String loanNumber = activity.buildLoanNumber();
                    // On rejection the progress is reset and the field cleared, and no request is
                    // sent.
                    if (!AppHelper.isValidIpAddress(loanNumber)) {
                        activity.resetCardNameProgress();
                        activity.accountIdField.setText("");
                        return;
                    }
                    activity.cardNameProgress.setVisibility(View.VISIBLE);
                    // The callback, kind 4 of MultiTargetCallback, is handed to the helper as its
                    // context to receive the lookup result.
                    MultiTargetCallback callbackOnSuccess = new MultiTargetCallback(activity, 4);
                    BankListHelper bankCardHelper = new BankListHelper();
                    bankCardHelper.context = callbackOnSuccess;
                    String requestNumber = activity.buildLoanNumber();
                    try {
                        new ConnectionFailureHandler(bankCardHelper, requestNumber).fire();
                    } catch (Exception e) {
                        e.getMessage();
                        activity.resetCardNameProgress();
                    }
                } catch (Resources.NotFoundException ignored) {
                }
            }
        }
    }
}
