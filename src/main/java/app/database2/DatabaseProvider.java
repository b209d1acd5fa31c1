/*
 * Pairs a Room database with a MultiEntityInsertAdapter built with argument 1; both are final
 * fields set once in the constructor.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.database.EntityStatementBinder;
import app.database.MultiEntityInsertAdapter;

public final class DatabaseProvider {
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter worker;

    public DatabaseProvider(RoomDatabase database) {
        this.database = database;
        worker = new MultiEntityInsertAdapter(1);
        new EntityStatementBinder(1);
        new EntityStatementBinder(2);
    }
}
