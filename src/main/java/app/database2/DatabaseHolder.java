/*
 * Wraps one Room database reference, set in the constructor and never reassigned.
 */
package app.database2;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
    public final RoomDatabase database;

    public DatabaseHolder(RoomDatabase database) {
        this.database = database;
    }
}
