/*
 * Reusable Room statement that deletes the CacheBlockedContact row whose blockId equals its single
 * parameter, which is bound at index 1 after acquire.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCacheBlockedContactStatement extends SharedSQLiteStatement {
  DeleteCacheBlockedContactStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM CacheBlockedContact WHERE blockId =?";
  }
}
