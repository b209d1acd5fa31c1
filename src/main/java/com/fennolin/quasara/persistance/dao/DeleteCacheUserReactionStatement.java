/*
 * Supplies the shared SQL that deletes every cached user reaction row for one messageId, which the
 * DAO binds at index 1.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteCacheUserReactionStatement extends SharedSQLiteStatement {
  DeleteCacheUserReactionStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM cacheuserreactionvo WHERE messageId = ?";
    return _query;
  }
}
