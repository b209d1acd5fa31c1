/*
 * Deletes rows of the bound thread from a page of timestamps at or after the second parameter,
 * ordered by time descending, with limit and offset as the last two parameters.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$23 extends SharedSQLiteStatement {
    public MessageDao_Impl$23(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM cachemessagevo WHERE threadVoId = ?  AND timeStamp IN (SELECT timeStamp FROM CacheMessageVO WHERE timeStamp >=? ORDER BY time DESC LIMIT ? OFFSET ? )";
    }
}
