/*
 * Reusable Room statement that changes one CacheContact's blocked column. The caller binds the new
 * value at index 1 and the contact id at index 2.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UpdateCacheContactBlockedStatement extends SharedSQLiteStatement {
  UpdateCacheContactBlockedStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "update CacheContact set blocked = ? where id = ?";
  }
}
