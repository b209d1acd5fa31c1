/*
 * Deletes rows of one thread whose timeStamp falls in a page of LIKE matches ordered oldest first;
 * its parameters are thread id, search text, limit and offset.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$17 extends SharedSQLiteStatement {
    public MessageDao_Impl$17(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM CacheMessageVO WHERE threadVoId = ? AND timeStamp IN (SELECT timeStamp FROM CacheMessageVO WHERE message LIKE '%' || ? || '%' ORDER BY timeStamp ASC LIMIT ? OFFSET ?) ";
    }
}
