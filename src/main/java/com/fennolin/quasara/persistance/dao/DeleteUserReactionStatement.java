/*
 * Supplies the shared SQL that deletes one cached user reaction row by its id; the DAO binds the
 * id at index 1.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteUserReactionStatement extends SharedSQLiteStatement {
  DeleteUserReactionStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM cacheuserreactionvo WHERE id = ?";
    return _query;
  }
}
