/*
 * A shared delete takes four parameters: thread id, search text wrapped in % wildcards, limit and
 * offset, with the subquery ordering matching timestamps newest first.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$16 extends SharedSQLiteStatement {
    public MessageDao_Impl$16(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM CacheMessageVO WHERE threadVoId = ? AND timeStamp IN (SELECT timeStamp FROM CacheMessageVO WHERE message LIKE '%' || ? || '%' ORDER BY timeStamp DESC LIMIT ? OFFSET ?) ";
    }
}
