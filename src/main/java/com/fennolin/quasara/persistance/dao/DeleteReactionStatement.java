/*
 * Supplies the shared SQL that deletes a single cached reaction row by its id, bound as the only
 * argument.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteReactionStatement extends SharedSQLiteStatement {
  DeleteReactionStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM cachereactionvo WHERE id = ?";
    return _query;
  }
}
