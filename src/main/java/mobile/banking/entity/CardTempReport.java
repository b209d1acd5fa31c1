package mobile.banking.entity;

/**
 * The report of a card request (GarmeTraRequest): only the shared TransactionReport fields, stored
 * as its header; the request keeps its details in the note.
 */
public class CardTempReport extends TransactionReport {

    @Override
    public byte[] getRecStoreData() {
        return getHeader().getBytes();
    }

    @Override
    public void setData(byte[] vals) {
        setData(split(new String(vals)));
    }
}
