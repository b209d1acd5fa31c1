package mobile.banking.entity;

import java.util.Vector;

import encoding.Base64Util;

/**
 * The record of a loan installment payment or settlement. Its name fields carry the payment:
 * firstName the source deposit, middleName the amount, lastName the loan number, suffixName the
 * sequence the server returns; extraInfo1 the loan name, extraInfo2/extraInfo3 the installment
 * number and count, extraInfo4 "1" for a settlement. Stored after the plain report fields
 * (indexes 8 to 10), from index 11 on.
 */
public class PersonalTransferRecord extends TransactionRecord {
    public String firstName = "";
    public String middleName = "";
    public String lastName = "";
    public String suffixName = "";
    public String extraInfo1 = "";
    public String extraInfo2 = "";
    public String extraInfo3 = "";
    public String extraInfo4 = "";

    public PersonalTransferRecord() {
    }

    @Override
    public byte[] getRecStoreData() {
        return Base64Util.encode(getHeader() + "," + this.trackingNumber + "," + this.status + "," + this.amountText + "," + this.feeText
                + "," + this.firstName + "," + this.middleName + "," + this.lastName + "," + this.suffixName
                + "," + this.extraInfo1 + "," + this.extraInfo2 + "," + this.extraInfo3 + "," + this.extraInfo4 + ",");
    }

    @Override
    public void setData(byte[] vals) {
        Vector v = BaseRecord.split(Base64Util.decode(vals));
        setData(v);
        this.status = TransactionRecord.getElementOrEmpty(v, 8);
        this.amountText = TransactionRecord.getElementOrEmpty(v, 9);
        this.feeText = TransactionRecord.getElementOrEmpty(v, 10);
        this.firstName = TransactionRecord.getElementOrEmpty(v, 11);
        this.middleName = TransactionRecord.getElementOrEmpty(v, 12);
        this.lastName = TransactionRecord.getElementOrEmpty(v, 13);
        this.suffixName = TransactionRecord.getElementOrEmpty(v, 14);
        this.extraInfo1 = TransactionRecord.getElementOrEmpty(v, 15);
        this.extraInfo2 = TransactionRecord.getElementOrEmpty(v, 16);
        this.extraInfo3 = TransactionRecord.getElementOrEmpty(v, 17);
        this.extraInfo4 = TransactionRecord.getElementOrEmpty(v, 18);
    }
}
