package app.report3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.recordstore.RecordStore;
import com.android.javax.microedition.rms.RecordStoreException;
import mobile.banking.entity.BaseRecord;
import rms.RecordStoreInfo;

/**
 * The legacy record store: the records of one kind, kept in the record store database under the
 * store name {@link #prefix}, each as the bytes its getRecStoreData gives and read back through
 * setData(byte[]) of a new instance of its class. A record's id is its number in the store;
 * a record with no stored id (-1) gets the store's next id when saved.
 */
public abstract class ReportManager {
    public String prefix;
    /** The store openStore opened, for walking its records (codec.RecordEnumerator); closed by its close(). */
    public RecordStorage recordStorage;

    /**
     * Opens this manager's store for walking its records (recordStorage); a store that does not
     * exist yet is made when create is set. False when there is no store to open.
     */
    public synchronized boolean openStore(boolean create) {
        RecordStoreInfo info = findStore(create);
        recordStorage = info == null ? null : new RecordStorage(info.id);
        return recordStorage != null;
    }

    private RecordStoreInfo findStore(boolean create) {
        RecordStore recordStore = RecordStore.getInstance();
        RecordStoreInfo info = recordStore.findRecordStoreByName(prefix);
        if (info == null && create) {
            ContentValues values = new ContentValues();
            values.put("name", prefix);
            values.put("version", 0);
            values.put("nextId", 1);
            values.put("number_of_records", 0);
            values.put("current_size", 0);
            info = recordStore.findRecordStoreById(RecordStore.database.insert("recordstore", null, values));
        }
        return info;
    }

    /** Saves the record as a new one or over its stored copy and returns its id; a refused write throws RecordStoreException. */
    public synchronized int save(BaseRecord record) {
        RecordStoreInfo info = findStore(true);
        SQLiteDatabase db = RecordStore.database;
        int id = record.getRecId();
        boolean stored = id >= 0 && RecordStore.getInstance().readRecordBytes(id, info.id) != null;
        if (!stored) {
            id = info.nextId;
            record.setRecId(id);
        }
        byte[] bytes = record.getRecStoreData();
        ContentValues values = new ContentValues();
        values.put("bytes", bytes);
        try {
            if (stored) {
                db.update("record", values, "record_number=? AND recordstore_fk=?", new String[]{String.valueOf(id), String.valueOf(info.id)});
                db.execSQL("UPDATE recordstore SET version=version+1 WHERE recordstore_pk=?", new Object[]{info.id});
            } else {
                values.put("record_number", id);
                values.put("recordstore_fk", info.id);
                db.insertOrThrow("record", null, values);
                db.execSQL("UPDATE recordstore SET nextId=?, version=version+1, number_of_records=number_of_records+1, current_size=current_size+? WHERE recordstore_pk=?",
                        new Object[]{id + 1, bytes == null ? 0 : bytes.length, info.id});
            }
        } catch (SQLException e) {
            throw new RecordStoreException(e.getMessage());
        }
        return id;
    }

    public void put(BaseRecord record) {
        save(record);
    }

    /** The stored bytes of record {@code id}, null when the store holds no such record. */
    public synchronized byte[] loadBytes(int id) {
        RecordStoreInfo info = findStore(false);
        return info == null ? null : RecordStore.getInstance().readRecordBytes(id, info.id);
    }

    /** Record {@code id} read into a new instance of {@code cls}, null when it is not stored. */
    public BaseRecord findFirst(int id, Class cls) {
        byte[] bytes = loadBytes(id);
        return bytes == null ? null : read(id, bytes, cls);
    }

    /** Every record of the store read as {@code cls}, oldest first (BootCompletedReceiver re-arms each stored reminder). */
    public BaseRecord[] load(Class cls) {
        return findAll(cls, 0);
    }

    /** Every record of the store read as {@code cls}, newest first when {@code order} is negative, else oldest first. */
    public synchronized BaseRecord[] findAll(Class cls, int order) {
        RecordStoreInfo info = findStore(false);
        if (info == null) {
            return new BaseRecord[0];
        }
        ArrayList<BaseRecord> records = new ArrayList<>();
        Cursor cursor = RecordStore.database.query("record", new String[]{"record_number", "bytes"}, "recordstore_fk=?",
                new String[]{String.valueOf(info.id)}, null, null, order < 0 ? "record_number DESC" : "record_number ASC");
        try {
            while (cursor.moveToNext()) {
                records.add(read(cursor.getInt(0), cursor.getBlob(1), cls));
            }
        } finally {
            cursor.close();
        }
        return records.toArray(new BaseRecord[0]);
    }

    /** Removes the record from the store. */
    public synchronized void delete(BaseRecord record) {
        RecordStoreInfo info = findStore(false);
        if (info != null && RecordStore.database.delete("record", "record_number=? AND recordstore_fk=?",
                new String[]{String.valueOf(record.getRecId()), String.valueOf(info.id)}) > 0) {
            RecordStore.database.execSQL("UPDATE recordstore SET version=version+1, number_of_records=number_of_records-1 WHERE recordstore_pk=?",
                    new Object[]{info.id});
        }
    }

    /** Drops the whole store with all its records. */
    public synchronized void clear() {
        RecordStoreInfo info = findStore(false);
        if (info != null) {
            RecordStore.database.delete("record", "recordstore_fk=?", new String[]{String.valueOf(info.id)});
            RecordStore.database.delete("recordstore", "recordstore_pk=?", new String[]{String.valueOf(info.id)});
        }
    }

    private BaseRecord read(int id, byte[] bytes, Class cls) {
        BaseRecord record = parse(bytes, cls);
        record.setRecId(id);
        return record;
    }

    /** The record that {@code bytes} (a record's getRecStoreData) hold, read into a new instance of {@code cls}. */
    public BaseRecord parse(byte[] bytes, Class cls) {
        try {
            BaseRecord record = (BaseRecord) cls.newInstance();
            record.setData(bytes);
            return record;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }
}
