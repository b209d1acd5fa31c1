/*
 * Reusable Room statement that deletes every CacheMutualGroupVo row. It has no parameters, so
 * callers only acquire, execute and release it.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllCacheMutualGroupVoStatement extends SharedSQLiteStatement {
  DeleteAllCacheMutualGroupVoStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM CacheMutualGroupVo";
  }
}
