/*
 * Writes a CacheUserReactionVO as one row of its table, like the reaction inserter but without a
 * participant column; conflicting rows are replaced.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheUserReactionVO;

class CacheUserReactionVOInserter extends EntityInsertionAdapter<CacheUserReactionVO> {
  CacheUserReactionVOInserter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `CacheUserReactionVO` (`id`,`messageId`,`threadId`,`reaction`,`time`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CacheUserReactionVO value) {
    // Indexes 1 to 5 follow the column order in createQuery; changing one without the other writes
    // values into the wrong columns.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getMessageId());
    stmt.bindLong(3, value.getThreadId());
    stmt.bindLong(4, value.getReaction());
    stmt.bindLong(5, value.getTime());
  }
}
