/*
 * Room data-access implementation for the CacheMutualGroupVo table, where each row pairs a contact
 * id with a list of thread ids stored as one string column. Writes go through an insertion adapter
 * inside a transaction, and a shared statement clears the whole table. Reads select rows by
 * contactId and rebuild each list from its stored string. One DataTypeConverter instance serves
 * both directions, so both must agree on its string format.
 */
package com.fennolin.quasara.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheMutualGroupVo;
import com.fennolin.quasara.util.DataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MutualGroupDao_Impl implements MutualGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CacheMutualGroupVo> __insertionAdapterOfCacheMutualGroupVo;

  /**
   * Turns the thread-id list into a string on insert and back into a list on read.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCacheMutualGroupVo;

  public MutualGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheMutualGroupVo = new EntityInsertionAdapter<CacheMutualGroupVo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheMutualGroupVo` (`contactId`,`threadids`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheMutualGroupVo value) {
        stmt.bindLong(1, value.getContactId());
        final String _tmp;
        // A null string from the converter is stored as SQL NULL.
        _tmp = __dataTypeConverter.convertListToString(value.getThreadids());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllCacheMutualGroupVo = new DeleteAllCacheMutualGroupVoStatement(__db);
  }

  @Override
  public void insertCacheMutualVo(CacheMutualGroupVo cacheMutualGroupVo) {
    // The blocking insert refuses to run inside a suspending transaction. The explicit transaction
    // commits only if insert returns without throwing, and endTransaction otherwise rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheMutualGroupVo.insert(cacheMutualGroupVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCacheMutualGroupVo() {
    __db.assertNotSuspendingTransaction();
    // The pooled delete statement is acquired before the transaction begins. It is released in
    // finally, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCacheMutualGroupVo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCacheMutualGroupVo.release(_stmt);
    }
  }

  @Override
  public List<CacheMutualGroupVo> getMutualGroup(String contactId) {
    final String _sql = "SELECT * FROM CacheMutualGroupVo WHERE contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactId binds NULL. Because "contactId = NULL" is never true in SQL, that call
    // returns an empty list.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and the null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once before the loop. A missing column throws instead of
      // reading the wrong data.
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfThreadids = CursorUtil.getColumnIndexOrThrow(_cursor, "threadids");
      // The list is sized to the row count. When no row matches, the result is an empty list,
      // never null.
      final List<CacheMutualGroupVo> _result = new ArrayList<CacheMutualGroupVo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheMutualGroupVo _item;
        _item = new CacheMutualGroupVo();
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfThreadids)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfThreadids);
        }
        final List<String> _tmpThreadids;
        // A NULL threadids cell reaches dataToList as null, so what the item holds in that case
        // depends on the converter.
        _tmpThreadids = __dataTypeConverter.dataToList(_tmp);
        _item.setThreadids(_tmpThreadids);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Declares no externally supplied type converters, because the DataTypeConverter used here is
   * constructed directly in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
