package mobile.banking.entity;

/**
 * The report of a request that keeps no fields of its own (login, device and reminder requests):
 * only the shared TransactionReport fields, stored as its header.
 */
public class TempReport extends TransactionReport {

    @Override
    public byte[] getRecStoreData() {
        return getHeader().getBytes();
    }

    @Override
    public void setData(byte[] vals) {
        setData(split(new String(vals)));
    }
}
