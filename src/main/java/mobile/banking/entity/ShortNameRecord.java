package mobile.banking.entity;

import java.util.Vector;

import encoding.Base64Util;

/**
 * The record of a card balance request (BalanceActivity, balance store): the card header, then the
 * balance reply's two values at 12 and 13, primaryName (the balance shown in the list) and
 * secondaryName. Stored Base64 encoded like its card siblings.
 */
public class ShortNameRecord extends CardRecord {
    public String primaryName = "";
    public String secondaryName = "";

    @Override
    public final byte[] getRecStoreData() {
        return Base64Util.encode(getHeader() + COMMA_SEPARATOR + primaryName + COMMA_SEPARATOR + secondaryName
                + COMMA_SEPARATOR);
    }

    /**
     * Positions 12 and 13 are read as "" when missing.
     */
    @Override
    public final void setData(byte[] vals) {
        Vector<String> v = split(Base64Util.decode(vals));
        setData(v);
        primaryName = TransactionRecord.getElementOrEmpty(v, 12);
        secondaryName = TransactionRecord.getElementOrEmpty(v, 13);
    }
}
