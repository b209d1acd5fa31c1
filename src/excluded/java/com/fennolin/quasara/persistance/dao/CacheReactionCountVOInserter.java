/*
 * Turns a CacheReactionCountVO into one INSERT OR REPLACE row for Room's insertion adapter, so
 * writing a row that clashes with an existing key or unique value replaces the old row.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheReactionCountVO;

class CacheReactionCountVOInserter extends EntityInsertionAdapter<CacheReactionCountVO> {
  CacheReactionCountVOInserter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `CacheReactionCountVO` (`messageId`,`threadId`,`reactionCountVO`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CacheReactionCountVO value) {
    stmt.bindLong(1, value.getMessageId());
    stmt.bindLong(2, value.getThreadId());
    // bindString is never handed null here; a missing count payload is stored as SQL NULL instead.
    if (value.getReactionCountVO() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getReactionCountVO());
    }
  }
}
