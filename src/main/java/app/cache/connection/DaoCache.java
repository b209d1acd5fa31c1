package app.cache.connection;

import androidx.room.RoomDatabase;

import app.database.EntityStatementBinder;
import app.database.MultiEntityInsertAdapter;

/**
 * Holds one database together with its prebuilt statement adapters. The numbers passed to the
 * constructors select which entity statement each adapter binds, so they must stay distinct.
 */
public final class DaoCache {

    public final RoomDatabase database;
    public final MultiEntityInsertAdapter primaryCache;
    public final EntityStatementBinder secondaryCache;
    public final EntityStatementBinder tertiaryCache;
    public final EntityStatementBinder quaternaryCache;

    public DaoCache(RoomDatabase database) {
        this.database = database;
        this.primaryCache = new MultiEntityInsertAdapter(17);
        this.secondaryCache = new EntityStatementBinder(11);
        this.tertiaryCache = new EntityStatementBinder(12);
        this.quaternaryCache = new EntityStatementBinder(13);
    }

    /**
     * The source card row's update (ConnectionAction code 0): the plain UPDATE OR ABORT binder
     * (kind 13), the form a Room update takes.
     */
    public EntityStatementBinder getUpdateAdapter() {
        return quaternaryCache;
    }
}
