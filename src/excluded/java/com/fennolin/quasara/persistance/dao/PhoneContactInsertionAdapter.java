/*
 * Room insertion adapter that writes each PhoneContact as a row of phone number, name, last name
 * and version. It replaces any existing row that conflicts.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.PhoneContact;

class PhoneContactInsertionAdapter extends EntityInsertionAdapter<PhoneContact> {
  PhoneContactInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The four placeholders follow the column order. Reordering the columns requires the same
    // change to the bind indexes below.
    return "INSERT OR REPLACE INTO `PhoneContact` (`phoneNumber`,`name`,`lastName`,`version`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, PhoneContact value) {
    // A null phoneNumber binds NULL rather than a string. Name and lastName follow the same
    // pattern.
    if (value.getPhoneNumber() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getPhoneNumber());
    }
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getLastName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getLastName());
    }
    // version is bound as a long with no null case.
    stmt.bindLong(4, value.getVersion());
  }
}
