package mobile.banking.entity;

/**
 * <p>
 * RawRecord class stores the array of data, as it read from the database. This
 * class does not know about the stored values and structures, and does not
 * mining anything from the stored values.
 *
 */
public final class RawRecord extends BaseRecord {

    public byte[] payload;

    @Override
    public final byte[] getRecStoreData() {
        return payload;
    }

    @Override
    public final void setData(byte[] vals) {
        payload = vals;
    }
}
