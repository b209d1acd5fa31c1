package storage;

/**
 * A record store refused an operation (the old record-store API's error, as
 * BillPaymentReportActivity's saved-card lookup catches it when closing the card store).
 * Unchecked, as the record store exception stand-in beside it
 * (com.android.javax.microedition.rms.RecordStoreException).
 */
public class StorageException extends RuntimeException {

    public StorageException() {
        super();
    }

    public StorageException(String message) {
        super(message);
    }
}
