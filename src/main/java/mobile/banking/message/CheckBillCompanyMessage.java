package mobile.banking.message;

import app.message.BaseFieldRequest;
import app.message.FlagRequest2;

/**
 * The message CheckBillCompanyRequest sends to check a bill with its company: the bill id, the
 * payment id and whether they came from the barcode reader. It goes out as FlagRequest2, the
 * bill check ("3$", body "#bill id#payment id#1 or 0"), over the type-63 requests, whose reply
 * ("3$...") CardResponseHandler's bill check (18) reads.
 */
public class CheckBillCompanyMessage extends BaseFieldRequest {

    public String billId;
    public String paymentId;
    public boolean scanByBardCodeReader;

    public CheckBillCompanyMessage() {
        this.type = 63;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setScanByBardCodeReader(boolean scanByBardCodeReader) {
        this.scanByBardCodeReader = scanByBardCodeReader;
    }

    private FlagRequest2 check() {
        FlagRequest2 check = new FlagRequest2();
        check.reference = billId;
        check.details = paymentId;
        check.enabled = scanByBardCodeReader;
        return check;
    }

    @Override
    public String getTypeCode() {
        return check().getTypeCode();
    }

    @Override
    public String getBody() {
        return check().getBody();
    }

    @Override
    public boolean requiresSignature() {
        return check().requiresSignature();
    }
}
