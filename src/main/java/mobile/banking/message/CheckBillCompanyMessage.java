package mobile.banking.message;

import app.message.SignedRequest;

/**
 * The message CheckBillCompanyRequest sends to check a bill with its company: the bill id, the
 * payment id and whether they came from the barcode reader. Its type code and body layout stand
 * nowhere in the tree, so it keeps SignedRequest's defaults for them.
 */
public class CheckBillCompanyMessage extends SignedRequest {

    public String billId;
    public String paymentId;
    public boolean scanByBardCodeReader;

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setScanByBardCodeReader(boolean scanByBardCodeReader) {
        this.scanByBardCodeReader = scanByBardCodeReader;
    }
}
