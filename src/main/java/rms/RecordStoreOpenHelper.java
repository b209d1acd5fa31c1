package rms;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the record store database that app.recordstore.RecordStore reads: "recordstore" holds the
 * named stores, "record" the bytes of each record by number within its store.
 */
public final class RecordStoreOpenHelper extends SQLiteOpenHelper {

    public RecordStoreOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE recordstore (recordstore_pk INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE, "
                + "version INTEGER NOT NULL DEFAULT 0, nextId INTEGER NOT NULL DEFAULT 1, "
                + "number_of_records INTEGER NOT NULL DEFAULT 0, current_size INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE record (record_number INTEGER NOT NULL, recordstore_fk INTEGER NOT NULL, bytes BLOB, "
                + "PRIMARY KEY (record_number, recordstore_fk))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS record");
        db.execSQL("DROP TABLE IF EXISTS recordstore");
        onCreate(db);
    }
}
