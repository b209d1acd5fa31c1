/*
 * Sends an AmountRequest of type 63 that carries name as the account and amount as a long. Both
 * fields are set after the base has filled the message, and after a successful send the dialog is
 * only dismissed.
 */
package alerts;

import app.message.AmountRequest;
import app.message.SignedRequest;

import mobile.banking.activity.TransactionBaseActivity;

public final class LongValueReport extends TransactionBaseActivity {
    public String name;
    public long amount;

    @Override
    public final void doActionAfterSendSuccess() {
        dismissDialog(false);
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        AmountRequest amountRequest = new AmountRequest();
        amountRequest.type = 63;
        return amountRequest;
    }

    @Override
    public final void setMessage() {
        super.setMessage();
        AmountRequest amountRequest = (AmountRequest) this.transactionMessage;
        amountRequest.account = this.name;
        amountRequest.amount = this.amount;
    }
}
