/*
 * Removes every GapMessageVO row whose threadId equals the bound value, clearing that thread's
 * rows in one statement.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$26 extends SharedSQLiteStatement {
    public MessageDao_Impl$26(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "Delete from gapmessagevo where threadId = ?";
    }
}
