/*
 * Removes every CachePushMessage row that belongs to the bound threadId in a single statement.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$30 extends SharedSQLiteStatement {
    public MessageDao_Impl$30(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "delete from cachepushmessage where threadId = ?";
    }
}
