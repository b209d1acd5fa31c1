/*
 * Deletes rows of the bound thread whose timeStamp lies between the second and third parameters,
 * which BETWEEN makes inclusive at both ends.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$21 extends SharedSQLiteStatement {
    public MessageDao_Impl$21(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM CacheMessageVO WHERE threadVoId = ?  AND timeStamp IN(SELECT timeStamp FROM CacheMessageVO WHERE timeStamp BETWEEN ? AND ? ORDER BY timeStamp DESC)";
    }
}
