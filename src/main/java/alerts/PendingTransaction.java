package alerts;

import app.message.SignedRequest;

import mobile.banking.activity.TransactionBaseActivity;

/**
 * The bank-merge token check (MergingBanksClickListener, page 101): it keeps the token the user
 * typed and the selected bank's code; the reply reaches RequestCallbacks.tokenHandler, which the
 * caller sets before fire. CheckExpirationFreeReport sends the national-code variant with its own
 * message.
 */
public class PendingTransaction extends TransactionBaseActivity {

    public String token;
    public String bankCode;

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    protected void doActionAfterSendSuccess() {
        dismissDialog(false);
    }

    @Override
    public SignedRequest getMessage() {
        return new TokenCheckMessage();
    }

    @Override
    public void setMessage() {
        super.setMessage();
        if (this.transactionMessage instanceof TokenCheckMessage) {
            TokenCheckMessage message = (TokenCheckMessage) this.transactionMessage;
            message.token = this.token;
            message.bankCode = this.bankCode;
        }
    }
}
