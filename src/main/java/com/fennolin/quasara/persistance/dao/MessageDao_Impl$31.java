/*
 * Takes no parameters and clears the whole CachePushMessage table in one shared, reusable
 * statement.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$31 extends SharedSQLiteStatement {
    public MessageDao_Impl$31(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "delete from cachepushmessage";
    }
}
