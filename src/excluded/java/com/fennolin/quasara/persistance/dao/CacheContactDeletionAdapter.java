/*
 * Room deletion adapter that removes a CacheContact row whose id column equals the entity's id.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheContact;

class CacheContactDeletionAdapter extends EntityDeletionOrUpdateAdapter<CacheContact> {
  CacheContactDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `CacheContact` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CacheContact value) {
    // Only the id is bound, so the other field values of the passed contact never affect which row
    // is deleted.
    stmt.bindLong(1, value.getId());
  }
}
