package mobile.banking.entity;

/**
 * Placeholder record: it stores no bytes and ignores any data given to it.
 */
public final class EmptyRecord extends BaseRecord {
    public String emptyText;
    public String emptyNote;

    public EmptyRecord() {
        String str = "";
        this.emptyText = str;
        this.emptyNote = str;
    }

    @Override
    public final byte[] getRecStoreData() {
        return new byte[0];
    }

    @Override
    public final void setData(byte[] data) {
    }
}
