/*
 * Reusable Room statement that deletes the CacheContact row whose id equals the one parameter
 * bound at index 1.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCacheContactStatement extends SharedSQLiteStatement {
  DeleteCacheContactStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM CacheContact WHERE id =?";
  }
}
