/*
 * A reusable Room statement deletes the CacheMessageVO row whose id is bound to its single
 * placeholder.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$15 extends SharedSQLiteStatement {
    public MessageDao_Impl$15(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM CacheMessageVO WHERE id = ? ";
    }
}
