/*
 * Room insertion adapter that flattens a CacheContact into one nineteen-column row, including an
 * optional embedded LinkedUser. Parameter positions follow the column list in the query exactly.
 * Nullable object fields become SQL NULL, and booleans become integers.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheContact;
import com.fennolin.quasara.mainmodel.LinkedUser;

class CacheContactInsertionAdapter extends EntityInsertionAdapter<CacheContact> {
  CacheContactInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The last six columns hold the embedded LinkedUser. Two of them carry a linkedUser_ prefix
    // and four do not, so the column names alone do not show which belong to the embedded object.
    return "INSERT OR REPLACE INTO `CacheContact` (`expireDate`,`id`,`firstName`,`userId`,`lastName`,`blocked`,`creationDate`,`profileImage`,`cellphoneNumber`,`email`,`uniqueId`,`notSeenDuration`,`hasUser`,`linkedUser_id`,`coreUserId`,`linkedUser_username`,`nickname`,`name`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, CacheContact value) {
    if (value.getExpireDate() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getExpireDate());
    }
    stmt.bindLong(2, value.getId());
    if (value.getFirstName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getFirstName());
    }
    stmt.bindLong(4, value.getUserId());
    if (value.getLastName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getLastName());
    }
    final Integer _tmp;
    // The nullable Boolean blocked is stored as a three-state integer. For example, Boolean.TRUE
    // binds 1, Boolean.FALSE binds 0, and null binds NULL.
    _tmp = value.getBlocked() == null ? null : (value.getBlocked() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp);
    }
    // creationDate and notSeenDuration are bound directly as longs with no null check.
    stmt.bindLong(7, value.getCreationDate());
    if (value.getProfileImage() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getProfileImage());
    }
    if (value.getCellphoneNumber() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getCellphoneNumber());
    }
    if (value.getEmail() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getEmail());
    }
    if (value.getUniqueId() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getUniqueId());
    }
    stmt.bindLong(12, value.getNotSeenDuration());
    final int _tmp_1;
    // hasUser comes from a primitive boolean, so it always binds 1 or 0 and never NULL.
    _tmp_1 = value.isHasUser() ? 1 : 0;
    stmt.bindLong(13, _tmp_1);
    final LinkedUser _tmpLinkedUser;
    _tmpLinkedUser = value.getLinkedUser();
    // A present LinkedUser fills parameters 14 to 19: its id and coreUserId as longs, then
    // username, nickname, name and image as nullable strings.
    if (_tmpLinkedUser != null) {
      stmt.bindLong(14, _tmpLinkedUser.getId());
      stmt.bindLong(15, _tmpLinkedUser.getCoreUserId());
      if (_tmpLinkedUser.getUsername() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _tmpLinkedUser.getUsername());
      }
      if (_tmpLinkedUser.getNickname() == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, _tmpLinkedUser.getNickname());
      }
      if (_tmpLinkedUser.getName() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _tmpLinkedUser.getName());
      }
      if (_tmpLinkedUser.getImage() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, _tmpLinkedUser.getImage());
      }
    } else {
      // With no LinkedUser, all six embedded columns are bound NULL. This keeps every placeholder
      // bound and clears any values left by a replaced row.
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
      stmt.bindNull(17);
      stmt.bindNull(18);
      stmt.bindNull(19);
    }
  }
}
