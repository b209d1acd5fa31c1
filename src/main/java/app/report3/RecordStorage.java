package app.report3;

import android.database.Cursor;

import java.util.ArrayList;

import app.recordstore.RecordStore;
import storage.StorageNotOpenException;

/**
 * An opened record store (ReportManager.openStore): the record numbers it holds and their bytes,
 * read from the app's record store database until it is closed.
 */
public final class RecordStorage {

    /** The store's row in the record store database (recordstore_pk). */
    public final int storeId;
    private boolean open = true;

    public RecordStorage(int storeId) {
        this.storeId = storeId;
    }

    /** The store's record numbers, oldest first. */
    public int[] getRecordIds() {
        checkOpen();
        ArrayList<Integer> ids = new ArrayList<>();
        Cursor cursor = RecordStore.database.query("record", new String[]{"record_number"}, "recordstore_fk=?",
                new String[]{String.valueOf(storeId)}, null, null, "record_number ASC");
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /** The bytes of one record, or null when the store holds no record of that number. */
    public byte[] readRecord(int recordNumber) {
        checkOpen();
        return RecordStore.getInstance().readRecordBytes(recordNumber, storeId);
    }

    /** Closes the store; a store already closed refuses. */
    public void close() {
        checkOpen();
        open = false;
    }

    private void checkOpen() {
        if (!open) {
            throw new StorageNotOpenException();
        }
    }
}
