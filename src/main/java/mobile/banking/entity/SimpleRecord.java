/*
 * Stores only the card header, as plain text that is not Base64-encoded, and reads it back through
 * CardRecord.setData.
 */
package mobile.banking.entity;

import java.util.Vector;

public class SimpleRecord extends CardRecord {
    @Override
    public final byte[] getRecStoreData() {
        return getHeader().concat(",").getBytes();
    }

    @Override
    public final void setData(byte[] data) {
        Vector v = BaseRecord.split(new String(data));
        setData(v);
    }
}
