/*
 * A shared statement deletes the CacheMessageVO row whose id is bound; the lowercase table name
 * resolves because SQLite ignores case.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$24 extends SharedSQLiteStatement {
    public MessageDao_Impl$24(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM cachemessagevo WHERE id = ? ";
    }
}
