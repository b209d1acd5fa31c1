package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The request a transaction report screen (AbstractReportActivity) sends again for a stored
 * transaction: it keeps the transaction's id, type and next message sequence that setMessage
 * copies from the report (the tracking id goes through setTrackingId). Its type code and body
 * layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class RepeatMessage extends SignedRequest {

    public String transactionId;
    public int transactionType;
    public String messageSeq;

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public void setMessageSeq(String messageSeq) {
        this.messageSeq = messageSeq;
    }
}
