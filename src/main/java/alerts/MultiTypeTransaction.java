package alerts;

import app.message.SignedRequest;

import mobile.banking.activity.TransactionBaseActivity;

/**
 * One legacy request class for four kinds, fixed when it is made: 0 a charge paid from a deposit
 * (ChargeDraroNorActivity: deposit, amount, operator type in extra3), 1 a cheque book request
 * (ChequeBookRegisterRequestActivity: deposit, page count, branch in extra), 2 a credit card report
 * (CreditCardReportActivity: card number, from and to dates), 3 the bank-merge new user
 * (MergingCreateUserActivity: password, repeated password, the bank's auth token in extra; the
 * reply reaches RequestCallbacks.pendingAction, which the caller sets before fire). It keeps every
 * field its kinds set and hands them to its message.
 */
public class MultiTypeTransaction extends TransactionBaseActivity {

    public final int kind;

    public String first;
    public String second;
    public String extra;
    public String extra3;
    public String cardNumber;
    public String fromDate;
    public String toDate;

    public MultiTypeTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    public SignedRequest getMessage() {
        return new MultiTypeMessage(kind);
    }

    @Override
    public void setMessage() {
        super.setMessage();
        if (this.transactionMessage instanceof MultiTypeMessage) {
            MultiTypeMessage message = (MultiTypeMessage) this.transactionMessage;
            message.first = this.first;
            message.second = this.second;
            message.extra = this.extra;
            message.extra3 = this.extra3;
            message.cardNumber = this.cardNumber;
            message.fromDate = this.fromDate;
            message.toDate = this.toDate;
        }
    }
}
