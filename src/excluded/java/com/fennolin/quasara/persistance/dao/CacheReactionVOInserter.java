/*
 * Writes a CacheReactionVO as one row of the CacheReactionVO table, replacing any existing row it
 * conflicts with on a key.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheReactionVO;

class CacheReactionVOInserter extends EntityInsertionAdapter<CacheReactionVO> {
  CacheReactionVOInserter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `CacheReactionVO` (`id`,`messageId`,`threadId`,`reaction`,`time`,`participantId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CacheReactionVO value) {
    // Placeholders are 1-based and follow the column list in createQuery, so reordering either
    // side puts values in the wrong columns; every field is bound as a long.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getMessageId());
    stmt.bindLong(3, value.getThreadId());
    stmt.bindLong(4, value.getReaction());
    stmt.bindLong(5, value.getTime());
    stmt.bindLong(6, value.getParticipantId());
  }
}
