package codec;

import java.util.NoSuchElementException;

import app.report3.RecordStorage;

/**
 * Walks the records of an opened store in order (BillPaymentReportActivity's saved-card lookup):
 * recordIds holds the store's record numbers (an int[]) and index the last one read, -1 before the
 * first; nextRecord reads the next one. The filter is the old API's record filter: its callers pass
 * none (null), so every record is walked.
 */
public final class RecordEnumerator {

    public final RecordStorage storage;
    public final Object filter;
    public Object recordIds;
    public int index = -1;

    public RecordEnumerator(RecordStorage storage, Object filter) {
        this.storage = storage;
        this.filter = filter;
        this.recordIds = storage.getRecordIds();
    }

    /** The bytes of the next record; past the last one there is none. */
    public byte[] nextRecord() {
        int[] ids = (int[]) recordIds;
        if (index + 1 >= ids.length) {
            throw new NoSuchElementException();
        }
        index++;
        return storage.readRecord(ids[index]);
    }
}
