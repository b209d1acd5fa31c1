/*
 * Loan-owner report callback that, when the internet connection fails, posts CollectionUtils task
 * 2 to the UI thread; it keeps the bank list helper it was given.
 */
package mobile.banking.util;

import alerts.LoanOwnerReport;

public final class ConnectionFailureHandler extends LoanOwnerReport {
    public final BankListHelper bankListHelper;

    public ConnectionFailureHandler(BankListHelper bankListHelper, String loanOwnerId) {
        this.bankListHelper = bankListHelper;
        this.loanOwnerId = loanOwnerId;
    }

    @Override
    public final void handleInternetConnectionFailed(boolean z) {
        // An exception while posting is caught and dropped, so the failure callback never throws.
        try {
            runOnUiThread(new CollectionUtils(this, 2));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
