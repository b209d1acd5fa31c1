package mobile.banking.entity;

import java.util.Vector;

import encoding.Base64Util;

/**
 * A plain transaction report record: the shared header, then tracking number (index 7, where
 * TransactionRecord.setData reads it), status, amount and fee. The legacy requests store it in the
 * report stores when their kind keeps no fields of its own.
 */
public class ReportRecordEntity extends TransactionRecord {

    public ReportRecordEntity() {
    }

    @Override
    public byte[] getRecStoreData() {
        return Base64Util.encode(getHeader() + "," + this.trackingNumber + "," + this.status + "," + this.amountText + "," + this.feeText + ",");
    }

    @Override
    public void setData(byte[] vals) {
        Vector v = BaseRecord.split(Base64Util.decode(vals));
        setData(v);
        this.status = TransactionRecord.getElementOrEmpty(v, 8);
        this.amountText = TransactionRecord.getElementOrEmpty(v, 9);
        this.feeText = TransactionRecord.getElementOrEmpty(v, 10);
    }
}
