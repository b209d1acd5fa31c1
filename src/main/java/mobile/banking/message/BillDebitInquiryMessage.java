package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message SelnoRelRequest sends to inquire a bill's debit: the bill id. Its type code and body
 * layout stand nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class BillDebitInquiryMessage extends SignedRequest {

    public String billId;

    public void setBillId(String billId) {
        this.billId = billId;
    }
}
