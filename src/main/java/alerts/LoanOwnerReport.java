/*
 * Abstract base for a silent transaction that sends CardCancelRequest(3) with loanOwnerId as its
 * card number. The report record's amountText is the id prefixed with is_loan_owner_#. Dialogs,
 * errors and send success are all suppressed, and an expired session is reported to CardEditUtil
 * with the same id.
 */
package alerts;

import android.view.View;

import mobile.banking.activity.BaseActivity;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.CardEditUtil;

import app.message.CardCancelRequest;
import app.message.SignedRequest;

import mobile.banking.activity.TransactionBaseActivity;

public abstract class LoanOwnerReport extends TransactionBaseActivity {
    public String loanOwnerId;

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        CardCancelRequest cardCancelRequest = new CardCancelRequest(3);
        cardCancelRequest.cardNumber = this.loanOwnerId;
        return cardCancelRequest;
    }

    @Override
    public final TransactionRecord getReport() {
        TransactionRecord report = new ReportRecordEntity();
        // Example: id 123 gives is_loan_owner_#123. Because string concatenation renders null as
        // text, a null id gives is_loan_owner_#null.
        report.amountText = "is_loan_owner_#" + this.loanOwnerId;
        return report;
    }

    @Override
    public final void handleSendSuccess() {
    }

    @Override
    public final String handleSessionExpired() {
        // The empty string is returned in place of any session-expired message text.
        CardEditUtil.notifySessionExpired(this.loanOwnerId);
        return "";
    }

    // Confirms right away by passing a fresh view tagged "ok" to the base handler.
    @Override
    public void onClick(View view) {
        try {
            // With no current activity no view can be built, so the click is ignored.
            if (BaseActivity.lastActivity == null) {
                return;
            }
            view = new View(BaseActivity.lastActivity);
            view.setTag("ok");
            super.onClick(view);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setDialogMessage(String msg) {
    }

    @Override
    public final void showDialog() {
    }

    @Override
    public final void showError(String message) {
    }
}
