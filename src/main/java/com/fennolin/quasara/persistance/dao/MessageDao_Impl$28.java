/*
 * Removes every PinMessageVO row for the bound threadId through a shared statement that needs only
 * the id.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$28 extends SharedSQLiteStatement {
    public MessageDao_Impl$28(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "delete from pinmessagevo where threadId = ?";
    }
}
