package mobile.banking.entity;

import java.util.Vector;

import mobile.banking.util.StringUtils;

/**
 * A stored destination card of the card notebook: its number (dashed form), the owner's name as
 * the user typed it, the list order (bankCode: a new card gets the last order plus one, dragging
 * rewrites it) and the default mark. Stored as one plain comma-separated line after the record
 * header, in the form of Card; the write order in getRecStoreData and the read positions in
 * setData must change together. Commas inside values become spaces, a null value an empty field.
 */
public class SymeNex extends BaseRecord {

    public String cardNumber = "";
    public String ownerName = "";
    public int bankCode;
    public int isDefault;
    /** Added to bankCode by CardDataStore.sortedCards; not stored, so the list order alone sorts. */
    public int orderIndex;

    public String getCardNumber() {
        return cardNumber;
    }

    /** The name shown for the card: the owner's name. */
    public String getCardName() {
        return ownerName;
    }

    public void setCardName(String cardName) {
        this.ownerName = cardName;
    }

    /** The card's place in the list, as a float (the form the notebook's domain entities order by). */
    public float getOrder() {
        return bankCode;
    }

    @Override
    public SymeNex clone() {
        SymeNex copy = new SymeNex();
        copy.recId = recId;
        copy.isDeleted = isDeleted;
        copy.cardNumber = cardNumber;
        copy.ownerName = ownerName;
        copy.bankCode = bankCode;
        copy.isDefault = isDefault;
        copy.orderIndex = orderIndex;
        return copy;
    }

    private static String field(String value) {
        return value == null ? "" : StringUtils.replaceCommasWithSpace(value);
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + "," + field(cardNumber) + "," + field(ownerName) + "," + bankCode + ","
                + isDefault + ",").getBytes();
    }

    @Override
    public void setData(byte[] vals) {
        Vector<String> v = split(new String(vals));
        setData(v);
        cardNumber = v.elementAt(2);
        ownerName = v.elementAt(3);
        bankCode = Integer.parseInt(v.elementAt(4));
        isDefault = Integer.parseInt(v.elementAt(5));
    }
}
