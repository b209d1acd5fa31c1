/*
 * Removes PinMessageVO rows by messageId, whereas the entity deletion adapter for this table
 * matches rows on threadId.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$27 extends SharedSQLiteStatement {
    public MessageDao_Impl$27(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "delete from pinmessagevo where messageId = ?";
    }
}
