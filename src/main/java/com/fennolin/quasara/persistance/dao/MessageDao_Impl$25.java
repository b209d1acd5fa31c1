/*
 * A shared statement removes the GapMessageVO row with the bound id, so callers need only the id,
 * not an entity object.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$25 extends SharedSQLiteStatement {
    public MessageDao_Impl$25(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "Delete from gapmessagevo where id = ?";
    }
}
