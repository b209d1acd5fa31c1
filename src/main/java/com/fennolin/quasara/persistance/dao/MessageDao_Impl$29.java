/*
 * Removes CachePushMessage rows whose messageId equals the single bound value, with no entity
 * object needed.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$29 extends SharedSQLiteStatement {
    public MessageDao_Impl$29(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "delete from cachepushmessage where messageId = ?";
    }
}
