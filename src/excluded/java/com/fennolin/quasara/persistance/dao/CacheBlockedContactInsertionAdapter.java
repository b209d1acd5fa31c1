/*
 * Room insertion adapter that writes each CacheBlockedContact as one row of eight columns. Every
 * getter is bound to the placeholder at the same position as its column in the query's column
 * list.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheBlockedContact;

class CacheBlockedContactInsertionAdapter extends EntityInsertionAdapter<CacheBlockedContact> {
  CacheBlockedContactInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // INSERT OR REPLACE overwrites a row that conflicts on a key or unique constraint instead of
    // failing. Re-inserting the same contact refreshes it.
    return "INSERT OR REPLACE INTO `CacheBlockedContact` (`expireDate`,`blockId`,`firstName`,`lastName`,`nickName`,`profileImage`,`coreId`,`contactId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CacheBlockedContact value) {
    // Each nullable string is bound as SQL NULL when absent instead of being passed to bindString.
    // The same pattern repeats for parameters 3 to 6.
    if (value.getExpireDate() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getExpireDate());
    }
    stmt.bindLong(2, value.getBlockId());
    if (value.getFirstName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getFirstName());
    }
    if (value.getLastName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getLastName());
    }
    if (value.getNickName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getNickName());
    }
    if (value.getProfileImage() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getProfileImage());
    }
    // Parameter 7 fills the coreId column from getCoreUserId. The column name and the getter name
    // differ, so keep them paired by position when reordering the column list.
    stmt.bindLong(7, value.getCoreUserId());
    stmt.bindLong(8, value.getContactId());
  }
}
