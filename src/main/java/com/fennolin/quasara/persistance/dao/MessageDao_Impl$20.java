/*
 * Deletes rows of the bound thread whose timeStamp appears among the time values of rows with an
 * id between the second and third parameters.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MessageDao_Impl$20 extends SharedSQLiteStatement {
    public MessageDao_Impl$20(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM CacheMessageVO WHERE threadVoId = ?  AND timeStamp IN(SELECT time FROM CacheMessageVO WHERE id BETWEEN ? AND ? ORDER BY timeStamp ASC)";
    }
}
