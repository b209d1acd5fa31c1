/*
 * Supplies the shared SQL that removes all cached reaction count rows for one messageId, whichever
 * thread they belong to.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteReactionCountsStatement extends SharedSQLiteStatement {
  DeleteReactionCountsStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM cachereactioncountvo WHERE messageId = ?";
    return _query;
  }
}
