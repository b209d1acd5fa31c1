package mobile.banking.entity;

import java.util.Vector;

import mobile.banking.util.StringUtils;

/**
 * A stored bank card: number, holder name, expiry, the saved CVV2 and the last known balance.
 * Stored as one plain comma-separated line after the record header; the write order in
 * getRecStoreData and the read positions in setData must change together. Commas inside values
 * become spaces and a null value is stored as an empty field.
 */
public class Card extends BaseRecord {

    public String cardNumber = "";
    public String maskedCardNumber = "";
    public String name = "";
    public String expDate = "";
    public String cvv2 = "";
    public String amount = "";
    public String displayName = "";
    public int order;
    /** Marked when the card list holds this card alone (CardListNewActivity.onResume); not stored. */
    public transient boolean selected;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getName() {
        return name;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * True when a CVV2 is kept with the card, so the form need not ask for it.
     */
    public boolean isCVV2Saved() {
        return cvv2 != null && cvv2.length() > 0;
    }

    private static String field(String value) {
        return value == null ? "" : StringUtils.replaceCommasWithSpace(value);
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + "," + field(cardNumber) + "," + field(maskedCardNumber) + "," + field(name) + ","
                + field(expDate) + "," + field(cvv2) + "," + field(amount) + "," + field(displayName) + ","
                + order + ",").getBytes();
    }

    @Override
    public void setData(byte[] vals) {
        Vector<String> v = split(new String(vals));
        setData(v);
        cardNumber = v.elementAt(2);
        maskedCardNumber = v.elementAt(3);
        name = v.elementAt(4);
        expDate = v.elementAt(5);
        cvv2 = v.elementAt(6);
        amount = v.elementAt(7);
        displayName = v.elementAt(8);
        order = Integer.parseInt(v.elementAt(9));
    }
}
