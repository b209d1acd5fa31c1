/*
 * Room deletion adapter that removes a CacheBlockedContact row by matching only the entity's
 * blockId.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheBlockedContact;

class CacheBlockedContactDeletionAdapter extends EntityDeletionOrUpdateAdapter<CacheBlockedContact> {
  CacheBlockedContactDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `CacheBlockedContact` WHERE `blockId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CacheBlockedContact value) {
    // Only blockId is bound. The other fields of the entity play no part, so a stale copy of a
    // contact still deletes the current row.
    stmt.bindLong(1, value.getBlockId());
  }
}
