package mobile.banking.entity;

import java.util.Vector;

import mobile.banking.util.StringUtils;

/**
 * A stored destination deposit (or Sheba number, in the Sheba store) of the notebook: its number,
 * the owner's name, the list order (bankCode: a new entry gets the last order plus one) and the
 * default mark (1 when saved by the user). Stored as one plain comma-separated line after the
 * record header, in the form of Card; the write order in getRecStoreData and the read positions
 * in setData must change together. Commas inside values become spaces, a null value an empty field.
 */
public class AlsaVio extends BaseRecord {

    public String depositNumber = "";
    public String ownerName = "";
    public int bankCode;
    public int isDefault;

    public String getDepositNumber() {
        return depositNumber;
    }

    /** The name shown for the deposit: the owner's name. */
    public String getDepositName() {
        return ownerName;
    }

    /** The entry's place in the list, as a float (the form the notebook's domain entities order by). */
    public float getOrder() {
        return bankCode;
    }

    @Override
    public AlsaVio clone() {
        AlsaVio copy = new AlsaVio();
        copy.recId = recId;
        copy.isDeleted = isDeleted;
        copy.depositNumber = depositNumber;
        copy.ownerName = ownerName;
        copy.bankCode = bankCode;
        copy.isDefault = isDefault;
        return copy;
    }

    private static String field(String value) {
        return value == null ? "" : StringUtils.replaceCommasWithSpace(value);
    }

    @Override
    public byte[] getRecStoreData() {
        return (getHeader() + "," + field(depositNumber) + "," + field(ownerName) + "," + bankCode + ","
                + isDefault + ",").getBytes();
    }

    @Override
    public void setData(byte[] vals) {
        Vector<String> v = split(new String(vals));
        setData(v);
        depositNumber = v.elementAt(2);
        ownerName = v.elementAt(3);
        bankCode = Integer.parseInt(v.elementAt(4));
        isDefault = Integer.parseInt(v.elementAt(5));
    }
}
