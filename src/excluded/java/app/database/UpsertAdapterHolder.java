package app.database;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

/**
 * Holds a {@link RoomDatabase} and an {@link EntityUpsertAdapter} for its entities.
 */
public final class UpsertAdapterHolder {
	public final RoomDatabase database;

	public final EntityUpsertAdapter upsertAdapter;

	public UpsertAdapterHolder(final RoomDatabase database) {
		this.database = database;
		// Both parts are built with selector 0; the adapter inserts and, on conflict, updates
		// through the binder.
		this.upsertAdapter = new EntityUpsertAdapter(new MultiEntityInsertAdapter(0), new EntityStatementBinder(0));
	}
}
