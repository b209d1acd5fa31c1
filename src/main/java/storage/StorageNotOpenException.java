package storage;

/** A record store was used after it was closed (or before it was opened). */
public class StorageNotOpenException extends StorageException {

    public StorageNotOpenException() {
        super();
    }

    public StorageNotOpenException(String message) {
        super(message);
    }
}
