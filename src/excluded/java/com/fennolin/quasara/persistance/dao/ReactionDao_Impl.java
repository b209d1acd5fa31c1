/*
 * Implements ReactionDao over a RoomDatabase for three cached tables: individual reactions,
 * per-message reaction count payloads, and the user's own reactions. Writes go through insert
 * adapters and shared delete statements built once in the constructor and reused on every call,
 * each call running in its own transaction so a failure rolls back. Reads map cursor rows by
 * column name into the cache model objects and close the cursor in a finally block. Each interface
 * method first asserts that it is not running inside a suspending transaction.
 */
package com.fennolin.quasara.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheReactionCountVO;
import com.fennolin.quasara.cachemodel.CacheReactionVO;
import com.fennolin.quasara.cachemodel.CacheUserReactionVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReactionDao_Impl implements ReactionDao {
  // The one database handed to every adapter and statement below, so their writes run inside the
  // transactions begun on it here.
  private final RoomDatabase __db;

  // Each insert adapter compiles its INSERT OR REPLACE text on first use and binds one entity per
  // insert call.
  private final EntityInsertionAdapter<CacheReactionVO> __insertionAdapterOfCacheReactionVO;

  private final EntityInsertionAdapter<CacheReactionCountVO> __insertionAdapterOfCacheReactionCountVO;

  private final EntityInsertionAdapter<CacheUserReactionVO> __insertionAdapterOfCacheUserReactionVO;

  // Shared delete statements: acquire hands out a compiled statement and release returns it, so
  // every acquire must be paired with a release, including when the delete fails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCacheUserReactionVO;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserReaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReactionCounts;

  // Builds all adapters and statements up front; none of them compiles its SQL until first used.
  public ReactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheReactionVO = new CacheReactionVOInserter(__db);
    this.__insertionAdapterOfCacheReactionCountVO = new CacheReactionCountVOInserter(__db);
    this.__insertionAdapterOfCacheUserReactionVO = new CacheUserReactionVOInserter(__db);
    this.__preparedStmtOfDeleteReaction = new DeleteReactionStatement(__db);
    this.__preparedStmtOfDeleteCacheUserReactionVO = new DeleteCacheUserReactionStatement(__db);
    this.__preparedStmtOfDeleteUserReaction = new DeleteUserReactionStatement(__db);
    this.__preparedStmtOfDeleteReactionCounts = new DeleteReactionCountsStatement(__db);
  }

  // setTransactionSuccessful is reached only when insert does not throw, so endTransaction commits
  // on success and rolls the insert back otherwise.
  @Override
  public void insertReaction(final CacheReactionVO cacheReactionVO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheReactionVO.insert(cacheReactionVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insertReaction for a row of counts; a null reactionCountVO is
  // stored as SQL NULL by the adapter.
  @Override
  public void insertReactionCount(final CacheReactionCountVO cacheReactionCountVO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheReactionCountVO.insert(cacheReactionCountVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern for the user's own reaction row, which replaces a conflicting row.
  @Override
  public void insertUserReaction(final CacheUserReactionVO cacheUserReactionVO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheUserReactionVO.insert(cacheUserReactionVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the cached reaction whose id matches; an unknown id deletes nothing and raises no
  // error, and the affected-row count from executeUpdateDelete is dropped.
  @Override
  public void deleteReaction(final long reactionId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts, and the statement is released after
    // endTransaction in finally, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReaction.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, reactionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReaction.release(_stmt);
    }
  }

  // Works like deleteReaction, but on the user reaction table, matched by id.
  @Override
  public void deleteUserReaction(final long reactionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserReaction.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, reactionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserReaction.release(_stmt);
    }
  }

  // Deletes every user reaction row for the message, whatever its thread; messageId 7 clears all
  // rows with messageId 7 in any thread.
  @Override
  public void deleteCacheUserReactionVO(final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCacheUserReactionVO.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCacheUserReactionVO.release(_stmt);
    }
  }

  // Deletes all count rows for the message across threads; zero matches is not an error.
  @Override
  public void deleteReactionCounts(final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReactionCounts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReactionCounts.release(_stmt);
    }
  }

  // Returns every reaction on one message within one thread, in no order fixed by the query, or an
  // empty list when none match.
  @Override
  public List<CacheReactionVO> getReactionsById(final long messageId, final long threadId) {
    // SQLite table names ignore case, so cachereactionvo is the same table the inserter writes as
    // CacheReactionVO.
    final String _sql = "select * from cachereactionvo WHERE messageId = ? AND threadId = ?";
    // Two placeholders, so the pooled query is acquired with an argument count of 2; indexes
    // follow their order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal; the finally block closes the cursor and then releases the
    // query back to the pool.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by name once before the loop because select * returns columns in
      // table order; a missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      // Capacity comes from the row count, so an empty result allocates an empty list.
      final List<CacheReactionVO> _result = new ArrayList<CacheReactionVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheReactionVO _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final long _tmpParticipantId;
        _tmpParticipantId = _cursor.getLong(_cursorIndexOfParticipantId);
        _item = new CacheReactionVO(_tmpId,_tmpMessageId,_tmpThreadId,_tmpType,_tmpTime,_tmpParticipantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheReactionCountVO> getAll() {
    final String _sql = "select * from cachereactioncountvo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfReactionCountVO = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCountVO");
      final List<CacheReactionCountVO> _result = new ArrayList<CacheReactionCountVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheReactionCountVO _item;
        // Count rows are built with the no-argument constructor and filled through setters, unlike
        // reactions, which use a full constructor.
        _item = new CacheReactionCountVO();
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _item.setThreadId(_tmpThreadId);
        final String _tmpReactionCountVO;
        // isNull is checked so a stored NULL comes back as null rather than being read through
        // getString.
        if (_cursor.isNull(_cursorIndexOfReactionCountVO)) {
          _tmpReactionCountVO = null;
        } else {
          _tmpReactionCountVO = _cursor.getString(_cursorIndexOfReactionCountVO);
        }
        _item.setReactionCountVO(_tmpReactionCountVO);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAll, limited to one message in one thread; a list is returned, so callers
  // must handle zero, one or more rows.
  @Override
  public List<CacheReactionCountVO> getReactionCountsById(final long messageId,
      final long threadId) {
    final String _sql = "select * from cachereactioncountvo WHERE messageId = ? AND threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfReactionCountVO = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCountVO");
      final List<CacheReactionCountVO> _result = new ArrayList<CacheReactionCountVO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheReactionCountVO _item;
        _item = new CacheReactionCountVO();
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _item.setThreadId(_tmpThreadId);
        final String _tmpReactionCountVO;
        if (_cursor.isNull(_cursorIndexOfReactionCountVO)) {
          _tmpReactionCountVO = null;
        } else {
          _tmpReactionCountVO = _cursor.getString(_cursorIndexOfReactionCountVO);
        }
        _item.setReactionCountVO(_tmpReactionCountVO);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts cached reactions of one type on a message across all threads, since threadId is not in
  // the filter; three rows with messageId 7 and reaction 2 make getReactionCount(7, 2) return 3.
  @Override
  public int getReactionCount(final long messageId, final long reactionType) {
    final String _sql = "select COUNT(*) from cachereactionvo where messageId = ? AND reaction = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, reactionType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, so the 0 fallback covers only a cursor
      // with no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching user reaction for the message, or null when none is stored; with no
  // ORDER BY, which row comes first among several is not fixed by the query.
  @Override
  public CacheUserReactionVO getUserReactions(final long messageId) {
    final String _sql = "select * from cacheuserreactionvo  WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "reaction");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final CacheUserReactionVO _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpMessageId;
        _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        final long _tmpType;
        _tmpType = _cursor.getLong(_cursorIndexOfType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result = new CacheUserReactionVO(_tmpId,_tmpMessageId,_tmpThreadId,_tmpType,_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs whatever query the caller passes and returns the int in the first column of the first
  // row, or 0 when the query yields no rows.
  @Override
  public int vacuumDb(final SimpleSQLiteQuery simpleSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, simpleSQLiteQuery, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Only the cursor is closed, since the query belongs to the caller and was not taken from
      // the pool.
      _cursor.close();
    }
  }

  // Returns an empty list, so no type converters are declared for this DAO; every column maps to a
  // long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
