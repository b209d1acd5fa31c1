/*
 * Deletes rows of the bound thread whose timeStamp lies in a page of timestamps taken oldest
 * first; its parameters are thread id, limit and offset.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$19 extends SharedSQLiteStatement {
    public MessageDao_Impl$19(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM CacheMessageVo WHERE threadVoId = ? AND timeStamp IN (select timeStamp from CacheMessageVO ORDER BY timeStamp ASC LIMIT ? OFFSET ? )";
    }
}
