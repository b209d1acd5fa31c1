/*
 * Pairs a RoomDatabase with an EntityUpsertAdapter built once in the constructor from an insert
 * adapter and a statement binder, each created with a fixed int argument.
 */
package upsert;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import app.database.EntityStatementBinder;
import app.database.MultiEntityInsertAdapter;

public final class UpsertHolder {
    public final RoomDatabase database;
    public final EntityUpsertAdapter upsertAdapter;

    public UpsertHolder(RoomDatabase database) {
        this.database = database;
        this.upsertAdapter = new EntityUpsertAdapter(new MultiEntityInsertAdapter(10), new EntityStatementBinder(7));
    }
}
