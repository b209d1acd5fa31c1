package alerts;

import app.message.SignedRequest;

/**
 * The message of the transfer report's requests (TransactionRequest, ReceiptTransaction,
 * DetailedTransaction): the values they take from the transfer's record. Its type code and body
 * layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them, as the
 * transaction messages beside it do.
 */
public class TransferStateMessage extends SignedRequest {

    /** The request's kind as its sender gives it (ReceiptTransaction's kind; -1 for the others). */
    public int kind = -1;
    public String trackingCode;
    public String sourceDeposit;
    public String status;
    public String documentNumber;
    public long timestamp;
    public int count;
    public String note;
}
