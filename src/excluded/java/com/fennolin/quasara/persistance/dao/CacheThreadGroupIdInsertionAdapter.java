/*
 * Room insertion adapter that stores a CacheThreadGroupId as a (threadId, groupId) row, replacing
 * any row that conflicts.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.notification.CacheThreadGroupId;

class CacheThreadGroupIdInsertionAdapter extends EntityInsertionAdapter<CacheThreadGroupId> {
  CacheThreadGroupIdInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `CacheThreadGroupId` (`threadId`,`groupId`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, CacheThreadGroupId value) {
    // Both ids are bound as longs, in the same order as the column list. Neither has a null case.
    statement.bindLong(1, value.getThreadId());
    statement.bindLong(2, value.getGroupId());
  }
}
