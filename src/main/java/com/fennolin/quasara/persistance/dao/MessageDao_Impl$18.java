/*
 * Deletes every CacheMessageVO row for the bound thread id; the uppercase table name resolves
 * because SQLite ignores case.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$18 extends SharedSQLiteStatement {
    public MessageDao_Impl$18(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM CACHEMESSAGEVO WHERE threadVoId = ?";
    }
}
