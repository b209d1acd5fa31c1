/*
 * Holds a key/value pair with an extra label and value plus two codes, and can be copied with
 * clone; it stores no bytes and ignores data passed to setData.
 */
package mobile.banking.entity;

public final class CopyableRecord extends BaseRecord {
    public String keyName;
    public String keyValue;
    public String extraValue;
    public String extraLabel;
    /** Kept as the credit card list reply gives them (ItemListResponse3 parts 0 and 6). */
    public String typeCode;
    public String code;


    @Override
    public final CopyableRecord clone() {
        // Only the six fields declared here are copied; fields from BaseRecord keep the defaults
        // of a new instance.
        CopyableRecord copy = new CopyableRecord();
        copy.keyName = this.keyName;
        copy.keyValue = this.keyValue;
        copy.extraValue = this.extraValue;
        copy.extraLabel = this.extraLabel;
        copy.typeCode = this.typeCode;
        copy.code = this.code;
        return copy;
    }


    @Override
    public final byte[] getRecStoreData() {
        return new byte[0];
    }


    @Override
    public final void setData(byte[] data) {
    }
}
