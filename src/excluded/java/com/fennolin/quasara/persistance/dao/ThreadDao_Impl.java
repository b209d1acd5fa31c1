/*
 * Stores and reads thread, inviter, participant, role, thread-participant link and profile rows in
 * SQLite by implementing ThreadDao on Room. The constructor builds each insert adapter, delete
 * adapter and shared UPDATE or DELETE statement once. Write methods borrow one of these, bind
 * arguments and run it in its own transaction on the shared RoomDatabase. Read methods bind into
 * pooled RoomSQLiteQuery objects, walk the Cursor and copy columns into new model objects, turning
 * 1/0 integers back into booleans and roles text into lists through one DataTypeConverter. Methods
 * given a caller-built query map only the columns that query returns.
 */
package com.fennolin.quasara.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheParticipant;
import com.fennolin.quasara.cachemodel.CacheParticipantRoles;
import com.fennolin.quasara.cachemodel.CacheThreadParticipant;
import com.fennolin.quasara.cachemodel.ThreadVo;
import com.fennolin.quasara.chat.user.profile.ChatProfileVO;
import com.fennolin.quasara.mainmodel.Inviter;
import com.fennolin.quasara.util.DataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method overrides ThreadDao, and each one uses fields that only the constructor
 * assigns, so an instance works only once construction has finished. The class keeps no Java-side
 * copy of any data. Every call goes to the database, so two reads in a row can return different
 * results if a write happens between them. The only objects kept between calls are the adapters,
 * the shared statements and the converter, and they are reused on each call rather than rebuilt.
 */
public final class ThreadDao_Impl implements ThreadDao {
  /**
   * Each DAO method calls assertNotSuspendingTransaction on this handle before touching data.
   * Every write also uses its beginTransaction, setTransactionSuccessful and endTransaction calls,
   * so the database object, not this class, decides whether nested writes commit together.
   */
  private final RoomDatabase __db;

  /**
   * Each EntityInsertionAdapter pairs one INSERT OR REPLACE text with a bind method that copies an
   * entity's getters into numbered placeholders. The adapter compiles that text when it is first
   * acquired and reuses the compiled statement on later inserts. This means the SQL and the bind
   * order are checked against each other only at run time.
   */
  private final EntityInsertionAdapter<ThreadVo> __insertionAdapterOfThreadVo;

  private final EntityInsertionAdapter<Inviter> __insertionAdapterOfInviter;

  private final EntityInsertionAdapter<CacheParticipant> __insertionAdapterOfCacheParticipant;

  private final EntityInsertionAdapter<CacheParticipantRoles> __insertionAdapterOfCacheParticipantRoles;

  private final EntityInsertionAdapter<CacheThreadParticipant> __insertionAdapterOfCacheThreadParticipant;

  private final EntityInsertionAdapter<ChatProfileVO> __insertionAdapterOfChatProfileVO;

  /**
   * Deletes from chatprofilevo by id alone. Any bio or metadata carried by the ChatProfileVO
   * passed in plays no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ChatProfileVO> __deletionAdapterOfChatProfileVO;

  /**
   * Each SharedSQLiteStatement wraps one fixed UPDATE or DELETE. A caller acquires it, binds it,
   * executes it and releases it. If the shared instance is already in use when acquire runs, Room
   * hands out a freshly compiled statement instead of blocking, so concurrent calls do not wait on
   * each other here.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteThread;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadPinState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadLastMessageVOId;

  private final SharedSQLiteStatement __preparedStmtOfRemoveThreadLastMessageVO;

  private final SharedSQLiteStatement __preparedStmtOfUpdateThreadUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteParticipant;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCacheThreadParticipant;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllThreadParticipant;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatProfileBtId;

  /**
   * Turns a roles List<String> into one text column on write and back into a list on read. The
   * CacheParticipant and CacheParticipantRoles paths share this one instance, so whatever text
   * convertListToString produces must be readable by dataToList for both tables. It is created by
   * this field initializer, so no converter has to be supplied from outside.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  /**
   * Only stores the database and builds the adapter objects. Each createQuery runs later, when its
   * statement is first acquired, so a typo in one of these SQL strings surfaces on first use of
   * that method rather than here.
   */
  public ThreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThreadVo = new EntityInsertionAdapter<ThreadVo>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder list must stay in step with bind below: 38 names, 38
        // question marks, indexes 1 to 38 in the same order. Backticks quote each name, which
        // matters for group, an SQL keyword that would otherwise break the statement. OR REPLACE
        // means that inserting a thread whose key already exists deletes the old row and writes
        // all 38 values from the new object. A ThreadVo with only some fields set therefore
        // overwrites stored values with whatever its unset getters return.
        return "INSERT OR REPLACE INTO `ThreadVo` (`id`,`joinDate`,`inviterId`,`lastMessageVOId`,`title`,`time`,`lastMessage`,`lastParticipantName`,`lastParticipantImage`,`group`,`partner`,`image`,`description`,`unreadCount`,`lastSeenMessageId`,`partnerLastMessageId`,`partnerLastSeenMessageId`,`partnerLastDeliveredMessageId`,`lastSeenMessageNanos`,`lastSeenMessageTime`,`partnerLastSeenMessageTime`,`partnerLastSeenMessageNanos`,`partnerLastDeliveredMessageTime`,`partnerLastDeliveredMessageNanos`,`type`,`mute`,`metadata`,`canEditInfo`,`participantCount`,`canSpam`,`admin`,`pin`,`mentioned`,`uniqueName`,`userGroupHash`,`closed`,`hasPinMessage`,`isCompleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThreadVo value) {
        // Getters that return primitive numbers bind straight through bindLong. Their columns
        // never receive NULL: an unset id, joinDate, inviterId or lastMessageVOId is stored as
        // whatever number the getter returns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getJoinDate());
        stmt.bindLong(3, value.getInviterId());
        stmt.bindLong(4, value.getLastMessageVOId());
        // String columns need this if/else because the Android statement's bindString rejects a
        // null argument with an exception. Null is routed to bindNull instead, and the same
        // pattern repeats for every String column below.
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindLong(6, value.getTime());
        if (value.getLastMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastMessage());
        }
        if (value.getLastParticipantName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastParticipantName());
        }
        if (value.getLastParticipantImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastParticipantImage());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers further
        // down treat any nonzero integer as true, so a stored 5 would also read back as true.
        _tmp = value.getGroup() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // partner goes in as a plain number, unlike group just above. A single-partner thread and
        // a group thread are told apart only by the group flag, not by partner being zero.
        stmt.bindLong(11, value.getPartner());
        if (value.getImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        stmt.bindLong(14, value.getUnreadCount());
        stmt.bindLong(15, value.getLastSeenMessageId());
        stmt.bindLong(16, value.getPartnerLastMessageId());
        stmt.bindLong(17, value.getPartnerLastSeenMessageId());
        stmt.bindLong(18, value.getPartnerLastDeliveredMessageId());
        stmt.bindLong(19, value.getLastSeenMessageNanos());
        stmt.bindLong(20, value.getLastSeenMessageTime());
        stmt.bindLong(21, value.getPartnerLastSeenMessageTime());
        stmt.bindLong(22, value.getPartnerLastSeenMessageNanos());
        stmt.bindLong(23, value.getPartnerLastDeliveredMessageTime());
        stmt.bindLong(24, value.getPartnerLastDeliveredMessageNanos());
        // type is an int widened to long for binding. The readers read it back with getInt, so any
        // value the getter can return round-trips unchanged.
        stmt.bindLong(25, value.getType());
        final int _tmp_1;
        _tmp_1 = value.isMute() ? 1 : 0;
        stmt.bindLong(26, _tmp_1);
        // metadata is stored as raw text exactly as the getter returns it. No parsing or checking
        // happens here, so malformed content is only noticed by whatever code later reads it.
        if (value.getMetadata() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMetadata());
        }
        final int _tmp_2;
        _tmp_2 = value.isCanEditInfo() ? 1 : 0;
        stmt.bindLong(28, _tmp_2);
        stmt.bindLong(29, value.getParticipantCount());
        final int _tmp_3;
        _tmp_3 = value.isCanSpam() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAdmin() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isPin() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isMentioned() ? 1 : 0;
        stmt.bindLong(33, _tmp_6);
        if (value.getUniqueName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getUniqueName());
        }
        if (value.getUserGroupHash() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUserGroupHash());
        }
        final int _tmp_7;
        _tmp_7 = value.isClosed() ? 1 : 0;
        stmt.bindLong(36, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isHasPinMessage() ? 1 : 0;
        stmt.bindLong(37, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isCompleted() ? 1 : 0;
        // isCompleted fills placeholder 38, the last one. A new ThreadVo column must be added in
        // three matching places here, the column list, the placeholder list and this bind
        // sequence, each in the same position.
        stmt.bindLong(38, _tmp_9);
      }
    };
    this.__insertionAdapterOfInviter = new EntityInsertionAdapter<Inviter>(__db) {
      @Override
      public String createQuery() {
        // Eight columns in a fixed order. blocked is the only boolean, and notSeenDuration and
        // coreUserId are always bound as numbers, so only the four name and image columns can hold
        // NULL.
        return "INSERT OR REPLACE INTO `Inviter` (`id`,`name`,`firstName`,`image`,`lastName`,`notSeenDuration`,`coreUserId`,`blocked`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Inviter value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        stmt.bindLong(6, value.getNotSeenDuration());
        stmt.bindLong(7, value.getCoreUserId());
        final int _tmp;
        _tmp = value.isBlocked() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__insertionAdapterOfCacheParticipant = new EntityInsertionAdapter<CacheParticipant>(__db) {
      @Override
      public String createQuery() {
        // Twenty-four columns, including threadId, so each participant row records the thread it
        // was cached under. Replacing a conflicting row rewrites every column, including roles,
        // from the object passed in.
        return "INSERT OR REPLACE INTO `CacheParticipant` (`id`,`threadId`,`name`,`firstName`,`lastName`,`image`,`notSeenDuration`,`contactId`,`coreUserId`,`contactName`,`contactFirstName`,`contactLastName`,`sendEnable`,`receiveEnable`,`cellphoneNumber`,`email`,`myFriend`,`online`,`blocked`,`admin`,`auditor`,`keyId`,`username`,`roles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheParticipant value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThreadId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        stmt.bindLong(7, value.getNotSeenDuration());
        stmt.bindLong(8, value.getContactId());
        stmt.bindLong(9, value.getCoreUserId());
        if (value.getContactName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContactName());
        }
        if (value.getContactFirstName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContactFirstName());
        }
        if (value.getContactLastName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContactLastName());
        }
        // The five boolean flags from sendEnable to admin use get-prefixed getters, while auditor
        // uses isAuditor. All six are still stored the same way, as 1 or 0.
        final int _tmp;
        _tmp = value.getSendEnable() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getReceiveEnable() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getCellphoneNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCellphoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEmail());
        }
        final int _tmp_2;
        _tmp_2 = value.getMyFriend() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getOnline() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getBlocked() ? 1 : 0;
        stmt.bindLong(19, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getAdmin() ? 1 : 0;
        stmt.bindLong(20, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAuditor() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        if (value.getKeyId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKeyId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUsername());
        }
        // roles is the only column that passes through DataTypeConverter. If convertListToString
        // returns null, the column becomes NULL. On read, that NULL is handed back to dataToList,
        // so whether an empty or missing list survives a round trip depends on that converter.
        final String _tmp_7 = __dataTypeConverter.convertListToString(value.getRoles());
        if (_tmp_7 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_7);
        }
      }
    };
    this.__insertionAdapterOfCacheParticipantRoles = new EntityInsertionAdapter<CacheParticipantRoles>(__db) {
      @Override
      public String createQuery() {
        // Three columns. roles uses the same converter as the participant table, so text written
        // here and text written by the participant adapter follow one format.
        return "INSERT OR REPLACE INTO `CacheParticipantRoles` (`id`,`threadId`,`roles`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheParticipantRoles value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getThreadId());
        final String _tmp = __dataTypeConverter.convertListToString(value.getRoles());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfCacheThreadParticipant = new EntityInsertionAdapter<CacheThreadParticipant>(__db) {
      @Override
      public String createQuery() {
        // The lowercase table name still reaches the same table as any other spelling, because
        // SQLite compares table names without regard to case. expireDate is kept as text, so this
        // code applies no date parsing or ordering to it.
        return "INSERT OR REPLACE INTO `cachethreadparticipant` (`threadId`,`participantId`,`expireDate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheThreadParticipant value) {
        stmt.bindLong(1, value.getThreadId());
        stmt.bindLong(2, value.getParticipantId());
        if (value.getExpireDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpireDate());
        }
      }
    };
    this.__insertionAdapterOfChatProfileVO = new EntityInsertionAdapter<ChatProfileVO>(__db) {
      @Override
      public String createQuery() {
        // Stores only an id and two nullable text fields. A repeat insert for the same id replaces
        // the whole row, so a null bio in the new object clears a stored bio.
        return "INSERT OR REPLACE INTO `chatprofilevo` (`id`,`bio`,`metadata`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatProfileVO value) {
        stmt.bindLong(1, value.getId());
        if (value.getBio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBio());
        }
        if (value.getMetadata() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMetadata());
        }
      }
    };
    this.__deletionAdapterOfChatProfileVO = new EntityDeletionOrUpdateAdapter<ChatProfileVO>(__db) {
      @Override
      public String createQuery() {
        // Used by deleteChatProfile through handle, which binds only the id of the object passed
        // in.
        return "DELETE FROM `chatprofilevo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatProfileVO value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the ThreadVo row. Participant rows and thread-participant links with that
        // threadId are left in their own tables by this statement.
        final String _query = "DELETE FROM ThreadVo WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadPinState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // pin is the first placeholder and id the second. The method below binds them in that
        // order.
        final String _query = "UPDATE ThreadVo SET pin = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadLastMessageVOId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // THREADVO in upper case addresses the same table as ThreadVo, because SQLite matches
        // table names case-insensitively. The placeholders run lastMessageVOId, time, id, and the
        // method binds them as indexes 1, 2 and 3.
        final String _query = "UPDATE THREADVO SET lastMessageVOId = ?, time=?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveThreadLastMessageVO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the literal 0 rather than NULL. After this call getLastMessageId returns 0 for
        // the thread, which is the same value it returns when no thread row matches the id.
        final String _query = "UPDATE THREADVO SET lastMessageVOId = 0  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateThreadUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites the stored count with the given value. It does not add to or subtract from
        // the old count, so the caller must pass the final number.
        final String _query = "UPDATE ThreadVo SET unreadCount = ? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteParticipant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so a row with this id under a different threadId is left in
        // place.
        final String _query = "DELETE from CacheParticipant Where threadId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCacheThreadParticipant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes link rows for a participant across every thread. This differs from the
        // participant delete above, which is limited to one thread.
        final String _query = "DELETE FROM  cachethreadparticipant WHERE participantId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllThreadParticipant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every link row for one thread. Any thread-participant link rows with another
        // threadId stay untouched.
        final String _query = "DELETE FROM  cachethreadparticipant WHERE threadId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatProfileBtId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // chatProfileVo names the same table as chatprofilevo above, because the match is
        // case-insensitive. This statement deletes by a bare id, so the caller does not have to
        // build a ChatProfileVO first.
        final String _query = "DELETE FROM chatProfileVo WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Steps run in a fixed order: beginTransaction, insert, setTransactionSuccessful, then
   * endTransaction in finally. If the insert throws, the success mark is never set, endTransaction
   * rolls the insert back, and the exception still reaches the caller. Called inside an outer
   * transaction, this becomes a nested step, and the outer transaction decides the final commit.
   */
  @Override
  public void insertThread(final ThreadVo thread) {
    // Room throws IllegalStateException here when the caller is running inside a suspending
    // transaction's coroutine context. A blocking call at that point would not be tied to that
    // transaction. The check comes first so no statement is acquired before it can fail.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThreadVo.insert(thread);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes in under one transaction, so either every thread is written or, if any
   * bind or insert throws, none of them is. The adapter reuses one compiled statement for each
   * element. An empty list begins and commits a transaction that changes nothing.
   */
  @Override
  public void insertThreads(final List<ThreadVo> cacheThreads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfThreadVo.insert(cacheThreads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A repeat inviter id replaces the stored inviter outright, so the latest object written wins
   * for every column.
   */
  @Override
  public void insertInviter(final Inviter cacheInviter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInviter.insert(cacheInviter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A participant row is written as a whole. Its roles column is rewritten with the converter's
   * output for the current list.
   */
  @Override
  public void insertParticipant(final CacheParticipant cacheParticipant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheParticipant.insert(cacheParticipant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRoles(final CacheParticipantRoles CacheParticipantRoles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheParticipantRoles.insert(CacheParticipantRoles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one link row. Expiry is stored as given, and nothing here removes expired links.
   */
  @Override
  public void insertThreadParticipant(final CacheThreadParticipant threadParticipant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheThreadParticipant.insert(threadParticipant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the other single inserts. A replaced profile loses any field the
   * new object leaves null.
   */
  @Override
  public void insertChatProfile(final ChatProfileVO chatProfileVO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatProfileVO.insert(chatProfileVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows deleted, and this method discards it. Passing a profile
   * whose id has no row is not an error: the transaction commits with no change.
   */
  @Override
  public void deleteChatProfile(final ChatProfileVO chatProfileVO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatProfileVO.handle(chatProfileVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The argument is bound before the transaction opens. The statement is released in finally,
   * after endTransaction, so it returns to the shared slot even when the delete throws. _stmt must
   * not be touched after release, because the same object can be handed to the next caller.
   */
  @Override
  public void deleteThread(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThread.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteThread.release(_stmt);
    }
  }

  /**
   * pin is flattened to 1 or 0 and bound first, because the SQL names pin before id. An id with no
   * matching row updates nothing and raises no error.
   */
  @Override
  public void updateThreadPinState(final long threadId, final boolean pin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadPinState.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = pin ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThreadPinState.release(_stmt);
    }
  }

  /**
   * Both columns change in one statement, so the last-message id and time are never left out of
   * step with each other. A null time binds NULL into the time column.
   */
  @Override
  public void updateThreadLastMessageVOId(final long threadId, final long lastMessageVOId,
      final String time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadLastMessageVOId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastMessageVOId);
    _argIndex = 2;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThreadLastMessageVOId.release(_stmt);
    }
  }

  /**
   * Only lastMessageVOId changes. time and lastMessage keep whatever values they held before this
   * call.
   */
  @Override
  public void removeThreadLastMessageVO(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveThreadLastMessageVO.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveThreadLastMessageVO.release(_stmt);
    }
  }

  /**
   * The int is widened to long and written unchanged, so negative or very large values are stored
   * as given. getThreads and the other thread readers return it as a long.
   */
  @Override
  public void updateThreadUnreadCount(final long threadId, final int unreadCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadUnreadCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, unreadCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateThreadUnreadCount.release(_stmt);
    }
  }

  /**
   * Arguments arrive in the same order as the placeholders: threadId, then participantId. A
   * swapped pair at the call site would silently delete nothing, or the wrong row.
   */
  @Override
  public void deleteParticipant(final long threadId, final long participantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticipant.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, participantId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteParticipant.release(_stmt);
    }
  }

  /**
   * One call clears this participant's links in all threads. Rows in CacheParticipant itself are
   * unaffected.
   */
  @Override
  public void deleteCacheThreadParticipant(final long participantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCacheThreadParticipant.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, participantId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCacheThreadParticipant.release(_stmt);
    }
  }

  /**
   * Typically paired with deleting a thread, but it runs on its own and commits independently. It
   * does not join the deleteThread transaction.
   */
  @Override
  public void deleteAllThreadParticipant(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllThreadParticipant.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllThreadParticipant.release(_stmt);
    }
  }

  /**
   * Deletes at most the rows whose id equals the argument. A missing id is a no-op that still
   * commits an empty transaction.
   */
  @Override
  public void deleteChatProfileBtId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatProfileBtId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatProfileBtId.release(_stmt);
    }
  }

  /**
   * Returns one page of a thread's participants sorted by name. Arguments arrive as offset, count,
   * threadId but bind as threadId, count, offset to match WHERE, LIMIT and OFFSET. Example: offset
   * 20 and count 10 give the 21st to 30th participants by name. A negative count removes the limit
   * in SQLite. Rows with a NULL name sort first, since SQLite orders NULL before any text.
   */
  @Override
  public List<CacheParticipant> geParticipants(final long offset, final long count,
      final long threadId) {
    final String _sql = "select * from CacheParticipant WHERE threadId = ? ORDER BY name LIMIT ? OFFSET ? ";
    // acquire takes a pooled query object sized for three arguments. It must be released after the
    // cursor closes, so the pool gets it back, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // maybeCopy false keeps the live SQLite cursor instead of copying it into memory, so the
    // cursor must be closed in finally. The null cancellation signal means this query cannot be
    // cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException when a column is missing. A
      // schema that drifts from this mapping therefore fails before any row is read, even when the
      // result would have been empty.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotSeenDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "notSeenDuration");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCoreUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "coreUserId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactFirstName");
      final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactLastName");
      final int _cursorIndexOfSendEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEnable");
      final int _cursorIndexOfReceiveEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEnable");
      final int _cursorIndexOfCellphoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "myFriend");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfAuditor = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      // The list is sized to the row count up front, so it never regrows while rows are added.
      final List<CacheParticipant> _result = new ArrayList<CacheParticipant>(_cursor.getCount());
      // Each row produces a new CacheParticipant filled through setters. A property with no column
      // read here keeps the value its constructor set.
      while (_cursor.moveToNext()) {
        final CacheParticipant _item;
        _item = new CacheParticipant();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _item.setThreadId(_tmpThreadId);
        final String _tmpName;
        // isNull is checked before getString because Cursor leaves getString on a NULL value
        // implementation-defined. The explicit check makes a NULL column reliably become a null
        // field.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final long _tmpNotSeenDuration;
        _tmpNotSeenDuration = _cursor.getLong(_cursorIndexOfNotSeenDuration);
        _item.setNotSeenDuration(_tmpNotSeenDuration);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpCoreUserId;
        _tmpCoreUserId = _cursor.getLong(_cursorIndexOfCoreUserId);
        _item.setCoreUserId(_tmpCoreUserId);
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        _item.setContactName(_tmpContactName);
        final String _tmpContactFirstName;
        if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null;
        } else {
          _tmpContactFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
        }
        _item.setContactFirstName(_tmpContactFirstName);
        final String _tmpContactLastName;
        if (_cursor.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null;
        } else {
          _tmpContactLastName = _cursor.getString(_cursorIndexOfContactLastName);
        }
        _item.setContactLastName(_tmpContactLastName);
        final boolean _tmpSendEnable;
        final int _tmp;
        // Boolean columns are read with getInt and no isNull check. A stored 2 still reads as
        // true, because only 0 counts as false.
        _tmp = _cursor.getInt(_cursorIndexOfSendEnable);
        _tmpSendEnable = _tmp != 0;
        _item.setSendEnable(_tmpSendEnable);
        final boolean _tmpReceiveEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceiveEnable);
        _tmpReceiveEnable = _tmp_1 != 0;
        _item.setReceiveEnable(_tmpReceiveEnable);
        final String _tmpCellphoneNumber;
        if (_cursor.isNull(_cursorIndexOfCellphoneNumber)) {
          _tmpCellphoneNumber = null;
        } else {
          _tmpCellphoneNumber = _cursor.getString(_cursorIndexOfCellphoneNumber);
        }
        _item.setCellphoneNumber(_tmpCellphoneNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final boolean _tmpMyFriend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMyFriend);
        _tmpMyFriend = _tmp_2 != 0;
        _item.setMyFriend(_tmpMyFriend);
        final boolean _tmpOnline;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp_3 != 0;
        _item.setOnline(_tmpOnline);
        final boolean _tmpBlocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_4 != 0;
        _item.setBlocked(_tmpBlocked);
        final boolean _tmpAdmin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_5 != 0;
        _item.setAdmin(_tmpAdmin);
        final boolean _tmpAuditor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAuditor);
        _tmpAuditor = _tmp_6 != 0;
        _item.setAuditor(_tmpAuditor);
        final String _tmpKeyId;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeyId = null;
        } else {
          _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
        }
        _item.setKeyId(_tmpKeyId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfRoles);
        }
        final List<String> _tmpRoles;
        // The roles text, or null, goes through dataToList. What the list looks like for an empty
        // or NULL column is decided there, not here.
        _tmpRoles = __dataTypeConverter.dataToList(_tmp_7);
        _item.setRoles(_tmpRoles);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool. Both steps happen even
      // if a setter or the converter throws partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same column mapping as geParticipants, but with no paging and no sort. Rows come back in
   * whatever order SQLite returns them.
   */
  @Override
  public List<CacheParticipant> geParticipantsWithThreadId(final long threadId) {
    final String _sql = "select * from CacheParticipant WHERE threadId = ?";
    // One placeholder, so the pooled query is requested with room for one argument. The argument
    // count passed to acquire must match the number of question marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotSeenDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "notSeenDuration");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCoreUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "coreUserId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactFirstName");
      final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactLastName");
      final int _cursorIndexOfSendEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEnable");
      final int _cursorIndexOfReceiveEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEnable");
      final int _cursorIndexOfCellphoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "myFriend");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfAuditor = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      // An empty result still returns an empty list, never null, because the list is created
      // before the loop runs.
      final List<CacheParticipant> _result = new ArrayList<CacheParticipant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheParticipant _item;
        _item = new CacheParticipant();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _item.setThreadId(_tmpThreadId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final long _tmpNotSeenDuration;
        _tmpNotSeenDuration = _cursor.getLong(_cursorIndexOfNotSeenDuration);
        _item.setNotSeenDuration(_tmpNotSeenDuration);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _item.setContactId(_tmpContactId);
        final long _tmpCoreUserId;
        _tmpCoreUserId = _cursor.getLong(_cursorIndexOfCoreUserId);
        _item.setCoreUserId(_tmpCoreUserId);
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        _item.setContactName(_tmpContactName);
        final String _tmpContactFirstName;
        if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null;
        } else {
          _tmpContactFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
        }
        _item.setContactFirstName(_tmpContactFirstName);
        final String _tmpContactLastName;
        if (_cursor.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null;
        } else {
          _tmpContactLastName = _cursor.getString(_cursorIndexOfContactLastName);
        }
        _item.setContactLastName(_tmpContactLastName);
        final boolean _tmpSendEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSendEnable);
        _tmpSendEnable = _tmp != 0;
        _item.setSendEnable(_tmpSendEnable);
        final boolean _tmpReceiveEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceiveEnable);
        _tmpReceiveEnable = _tmp_1 != 0;
        _item.setReceiveEnable(_tmpReceiveEnable);
        final String _tmpCellphoneNumber;
        if (_cursor.isNull(_cursorIndexOfCellphoneNumber)) {
          _tmpCellphoneNumber = null;
        } else {
          _tmpCellphoneNumber = _cursor.getString(_cursorIndexOfCellphoneNumber);
        }
        _item.setCellphoneNumber(_tmpCellphoneNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final boolean _tmpMyFriend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMyFriend);
        _tmpMyFriend = _tmp_2 != 0;
        _item.setMyFriend(_tmpMyFriend);
        final boolean _tmpOnline;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp_3 != 0;
        _item.setOnline(_tmpOnline);
        final boolean _tmpBlocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_4 != 0;
        _item.setBlocked(_tmpBlocked);
        final boolean _tmpAdmin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_5 != 0;
        _item.setAdmin(_tmpAdmin);
        final boolean _tmpAuditor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAuditor);
        _tmpAuditor = _tmp_6 != 0;
        _item.setAuditor(_tmpAuditor);
        final String _tmpKeyId;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeyId = null;
        } else {
          _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
        }
        _item.setKeyId(_tmpKeyId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfRoles);
        }
        final List<String> _tmpRoles;
        // Roles for each row are converted independently. A malformed roles value in one row
        // affects only that participant, unless dataToList throws, which would abort the whole
        // read.
        _tmpRoles = __dataTypeConverter.dataToList(_tmp_7);
        _item.setRoles(_tmpRoles);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the inviter with this id, or null when there is none. If several rows matched,
   * moveToFirst keeps only the first. The caller must handle null.
   */
  @Override
  public Inviter getInviter(final long inviterId) {
    final String _sql = "select * from Inviter where id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, inviterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfNotSeenDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "notSeenDuration");
      final int _cursorIndexOfCoreUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "coreUserId");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final Inviter _result;
      // moveToFirst returns false on an empty cursor, which is the only path that yields null.
      if(_cursor.moveToFirst()) {
        _result = new Inviter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final long _tmpNotSeenDuration;
        _tmpNotSeenDuration = _cursor.getLong(_cursorIndexOfNotSeenDuration);
        _result.setNotSeenDuration(_tmpNotSeenDuration);
        final long _tmpCoreUserId;
        _tmpCoreUserId = _cursor.getLong(_cursorIndexOfCoreUserId);
        _result.setCoreUserId(_tmpCoreUserId);
        final boolean _tmpBlocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp != 0;
        _result.setBlocked(_tmpBlocked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) yields exactly one row even on an empty table, so an empty table gives 0 through
   * getInt. The else branch only covers a cursor with no rows at all. The query is acquired for 0
   * arguments because the SQL has no placeholders.
   */
  @Override
  public int getThreadCount() {
    final String _sql = "select COUNT(*) FROM ThreadVo ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  /**
   * Pages threads by id, highest first: ORDER BY id DESC, then LIMIT count OFFSET offset. Example:
   * ids 3, 5, 9 and 12 with count 2 and offset 1 return 9, then 5. The parameters come as count
   * then offset, the reverse of geParticipants.
   */
  @Override
  public List<ThreadVo> getThreads(final long count, final long offset) {
    final String _sql = "select * from ThreadVo  ORDER BY id DESC LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 38 column indexes are found once, by name, before the loop. The physical column order
      // in the table therefore does not matter, but every one of these names must exist.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinDate");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
      final int _cursorIndexOfLastMessageVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageVOId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastParticipantName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantName");
      final int _cursorIndexOfLastParticipantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantImage");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageId");
      final int _cursorIndexOfPartnerLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastMessageId");
      final int _cursorIndexOfPartnerLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageId");
      final int _cursorIndexOfPartnerLastDeliveredMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageId");
      final int _cursorIndexOfLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageNanos");
      final int _cursorIndexOfLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageNanos");
      final int _cursorIndexOfPartnerLastDeliveredMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageTime");
      final int _cursorIndexOfPartnerLastDeliveredMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageNanos");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCanEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditInfo");
      final int _cursorIndexOfParticipantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participantCount");
      final int _cursorIndexOfCanSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "canSpam");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfMentioned = CursorUtil.getColumnIndexOrThrow(_cursor, "mentioned");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userGroupHash");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
      final int _cursorIndexOfHasPinMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPinMessage");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final List<ThreadVo> _result = new ArrayList<ThreadVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadVo _item;
        _item = new ThreadVo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpJoinDate;
        _tmpJoinDate = _cursor.getLong(_cursorIndexOfJoinDate);
        _item.setJoinDate(_tmpJoinDate);
        final long _tmpInviterId;
        _tmpInviterId = _cursor.getLong(_cursorIndexOfInviterId);
        _item.setInviterId(_tmpInviterId);
        final long _tmpLastMessageVOId;
        _tmpLastMessageVOId = _cursor.getLong(_cursorIndexOfLastMessageVOId);
        _item.setLastMessageVOId(_tmpLastMessageVOId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpLastParticipantName;
        if (_cursor.isNull(_cursorIndexOfLastParticipantName)) {
          _tmpLastParticipantName = null;
        } else {
          _tmpLastParticipantName = _cursor.getString(_cursorIndexOfLastParticipantName);
        }
        _item.setLastParticipantName(_tmpLastParticipantName);
        final String _tmpLastParticipantImage;
        if (_cursor.isNull(_cursorIndexOfLastParticipantImage)) {
          _tmpLastParticipantImage = null;
        } else {
          _tmpLastParticipantImage = _cursor.getString(_cursorIndexOfLastParticipantImage);
        }
        _item.setLastParticipantImage(_tmpLastParticipantImage);
        // group is read back with the same nonzero rule used for every flag. It stays separate
        // from partner, which is read as a plain number.
        final boolean _tmpGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGroup);
        _tmpGroup = _tmp != 0;
        _item.setGroup(_tmpGroup);
        final long _tmpPartner;
        _tmpPartner = _cursor.getLong(_cursorIndexOfPartner);
        _item.setPartner(_tmpPartner);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        // unreadCount is read as a long even though updateThreadUnreadCount writes it from an int.
        // Any value stored through that method fits without loss.
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpLastSeenMessageId;
        _tmpLastSeenMessageId = _cursor.getLong(_cursorIndexOfLastSeenMessageId);
        _item.setLastSeenMessageId(_tmpLastSeenMessageId);
        final long _tmpPartnerLastMessageId;
        _tmpPartnerLastMessageId = _cursor.getLong(_cursorIndexOfPartnerLastMessageId);
        _item.setPartnerLastMessageId(_tmpPartnerLastMessageId);
        final long _tmpPartnerLastSeenMessageId;
        _tmpPartnerLastSeenMessageId = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageId);
        _item.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
        final long _tmpPartnerLastDeliveredMessageId;
        _tmpPartnerLastDeliveredMessageId = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageId);
        _item.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
        final long _tmpLastSeenMessageNanos;
        _tmpLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfLastSeenMessageNanos);
        _item.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
        final long _tmpLastSeenMessageTime;
        _tmpLastSeenMessageTime = _cursor.getLong(_cursorIndexOfLastSeenMessageTime);
        _item.setLastSeenMessageTime(_tmpLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageTime;
        _tmpPartnerLastSeenMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageTime);
        _item.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageNanos;
        _tmpPartnerLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageNanos);
        _item.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
        final long _tmpPartnerLastDeliveredMessageTime;
        _tmpPartnerLastDeliveredMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageTime);
        _item.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
        final long _tmpPartnerLastDeliveredMessageNanos;
        _tmpPartnerLastDeliveredMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageNanos);
        _item.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
        // type is read with getInt, matching the int the insert adapter widened when binding.
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpMute;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_1 != 0;
        _item.setMute(_tmpMute);
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item.setMetadata(_tmpMetadata);
        final boolean _tmpCanEditInfo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanEditInfo);
        _tmpCanEditInfo = _tmp_2 != 0;
        _item.setCanEditInfo(_tmpCanEditInfo);
        final long _tmpParticipantCount;
        _tmpParticipantCount = _cursor.getLong(_cursorIndexOfParticipantCount);
        _item.setParticipantCount(_tmpParticipantCount);
        final boolean _tmpCanSpam;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanSpam);
        _tmpCanSpam = _tmp_3 != 0;
        _item.setCanSpam(_tmpCanSpam);
        final boolean _tmpAdmin;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_4 != 0;
        _item.setAdmin(_tmpAdmin);
        final boolean _tmpPin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPin);
        _tmpPin = _tmp_5 != 0;
        _item.setPin(_tmpPin);
        final boolean _tmpMentioned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMentioned);
        _tmpMentioned = _tmp_6 != 0;
        _item.setMentioned(_tmpMentioned);
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        _item.setUniqueName(_tmpUniqueName);
        final String _tmpUserGroupHash;
        if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
          _tmpUserGroupHash = null;
        } else {
          _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
        }
        _item.setUserGroupHash(_tmpUserGroupHash);
        final boolean _tmpClosed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfClosed);
        _tmpClosed = _tmp_7 != 0;
        _item.setClosed(_tmpClosed);
        final boolean _tmpHasPinMessage;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasPinMessage);
        _tmpHasPinMessage = _tmp_8 != 0;
        _item.setHasPinMessage(_tmpHasPinMessage);
        final boolean _tmpIsCompleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_9 != 0;
        // The column is named isCompleted while the setter is setCompleted. This pairing is
        // spelled out by hand in each thread reader, not derived from the names.
        _item.setCompleted(_tmpIsCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches thread titles for a substring, newest id first, paged like getThreads. The pattern is
   * built in SQL by wrapping the argument in percent signs. Example: name "ab" matches the titles
   * "Lab" and "abacus". SQLite's LIKE ignores ASCII case by default, and a % or _ inside name acts
   * as a wildcard rather than a literal character.
   */
  @Override
  public List<ThreadVo> getThreadByName(final long count, final long offset, final String name) {
    final String _sql = "select  * from ThreadVo where title LIKE  '%' ||? ||'%' ORDER BY id DESC LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null name binds NULL. Concatenating NULL yields NULL, and LIKE NULL matches no row, so the
    // result is an empty list rather than every thread.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This lookup block matches getThreads column for column. The ThreadVo mapping appears in
      // four readers, getThreads, this one, getThreadById and the raw converter, so a new column
      // must be added to each.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinDate");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
      final int _cursorIndexOfLastMessageVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageVOId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastParticipantName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantName");
      final int _cursorIndexOfLastParticipantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantImage");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageId");
      final int _cursorIndexOfPartnerLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastMessageId");
      final int _cursorIndexOfPartnerLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageId");
      final int _cursorIndexOfPartnerLastDeliveredMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageId");
      final int _cursorIndexOfLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageNanos");
      final int _cursorIndexOfLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageNanos");
      final int _cursorIndexOfPartnerLastDeliveredMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageTime");
      final int _cursorIndexOfPartnerLastDeliveredMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageNanos");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCanEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditInfo");
      final int _cursorIndexOfParticipantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participantCount");
      final int _cursorIndexOfCanSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "canSpam");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfMentioned = CursorUtil.getColumnIndexOrThrow(_cursor, "mentioned");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userGroupHash");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
      final int _cursorIndexOfHasPinMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPinMessage");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      final List<ThreadVo> _result = new ArrayList<ThreadVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadVo _item;
        _item = new ThreadVo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpJoinDate;
        _tmpJoinDate = _cursor.getLong(_cursorIndexOfJoinDate);
        _item.setJoinDate(_tmpJoinDate);
        final long _tmpInviterId;
        _tmpInviterId = _cursor.getLong(_cursorIndexOfInviterId);
        _item.setInviterId(_tmpInviterId);
        final long _tmpLastMessageVOId;
        _tmpLastMessageVOId = _cursor.getLong(_cursorIndexOfLastMessageVOId);
        _item.setLastMessageVOId(_tmpLastMessageVOId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _item.setLastMessage(_tmpLastMessage);
        final String _tmpLastParticipantName;
        if (_cursor.isNull(_cursorIndexOfLastParticipantName)) {
          _tmpLastParticipantName = null;
        } else {
          _tmpLastParticipantName = _cursor.getString(_cursorIndexOfLastParticipantName);
        }
        _item.setLastParticipantName(_tmpLastParticipantName);
        final String _tmpLastParticipantImage;
        if (_cursor.isNull(_cursorIndexOfLastParticipantImage)) {
          _tmpLastParticipantImage = null;
        } else {
          _tmpLastParticipantImage = _cursor.getString(_cursorIndexOfLastParticipantImage);
        }
        _item.setLastParticipantImage(_tmpLastParticipantImage);
        final boolean _tmpGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGroup);
        _tmpGroup = _tmp != 0;
        _item.setGroup(_tmpGroup);
        final long _tmpPartner;
        _tmpPartner = _cursor.getLong(_cursorIndexOfPartner);
        _item.setPartner(_tmpPartner);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpLastSeenMessageId;
        _tmpLastSeenMessageId = _cursor.getLong(_cursorIndexOfLastSeenMessageId);
        _item.setLastSeenMessageId(_tmpLastSeenMessageId);
        final long _tmpPartnerLastMessageId;
        _tmpPartnerLastMessageId = _cursor.getLong(_cursorIndexOfPartnerLastMessageId);
        _item.setPartnerLastMessageId(_tmpPartnerLastMessageId);
        final long _tmpPartnerLastSeenMessageId;
        _tmpPartnerLastSeenMessageId = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageId);
        _item.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
        final long _tmpPartnerLastDeliveredMessageId;
        _tmpPartnerLastDeliveredMessageId = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageId);
        _item.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
        final long _tmpLastSeenMessageNanos;
        _tmpLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfLastSeenMessageNanos);
        _item.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
        final long _tmpLastSeenMessageTime;
        _tmpLastSeenMessageTime = _cursor.getLong(_cursorIndexOfLastSeenMessageTime);
        _item.setLastSeenMessageTime(_tmpLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageTime;
        _tmpPartnerLastSeenMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageTime);
        _item.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageNanos;
        _tmpPartnerLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageNanos);
        _item.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
        final long _tmpPartnerLastDeliveredMessageTime;
        _tmpPartnerLastDeliveredMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageTime);
        _item.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
        final long _tmpPartnerLastDeliveredMessageNanos;
        _tmpPartnerLastDeliveredMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageNanos);
        _item.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final boolean _tmpMute;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_1 != 0;
        _item.setMute(_tmpMute);
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        _item.setMetadata(_tmpMetadata);
        final boolean _tmpCanEditInfo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanEditInfo);
        _tmpCanEditInfo = _tmp_2 != 0;
        _item.setCanEditInfo(_tmpCanEditInfo);
        final long _tmpParticipantCount;
        _tmpParticipantCount = _cursor.getLong(_cursorIndexOfParticipantCount);
        _item.setParticipantCount(_tmpParticipantCount);
        final boolean _tmpCanSpam;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanSpam);
        _tmpCanSpam = _tmp_3 != 0;
        _item.setCanSpam(_tmpCanSpam);
        final boolean _tmpAdmin;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_4 != 0;
        _item.setAdmin(_tmpAdmin);
        final boolean _tmpPin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPin);
        _tmpPin = _tmp_5 != 0;
        _item.setPin(_tmpPin);
        final boolean _tmpMentioned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMentioned);
        _tmpMentioned = _tmp_6 != 0;
        _item.setMentioned(_tmpMentioned);
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        _item.setUniqueName(_tmpUniqueName);
        final String _tmpUserGroupHash;
        if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
          _tmpUserGroupHash = null;
        } else {
          _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
        }
        _item.setUserGroupHash(_tmpUserGroupHash);
        final boolean _tmpClosed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfClosed);
        _tmpClosed = _tmp_7 != 0;
        _item.setClosed(_tmpClosed);
        final boolean _tmpHasPinMessage;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasPinMessage);
        _tmpHasPinMessage = _tmp_8 != 0;
        _item.setHasPinMessage(_tmpHasPinMessage);
        final boolean _tmpIsCompleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_9 != 0;
        _item.setCompleted(_tmpIsCompleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one thread by id. It returns null when no row matches, and only the first row when
   * several do.
   */
  @Override
  public ThreadVo getThreadById(final long id) {
    final String _sql = "select  * from ThreadVo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJoinDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joinDate");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviterId");
      final int _cursorIndexOfLastMessageVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageVOId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastParticipantName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantName");
      final int _cursorIndexOfLastParticipantImage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastParticipantImage");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageId");
      final int _cursorIndexOfPartnerLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastMessageId");
      final int _cursorIndexOfPartnerLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageId");
      final int _cursorIndexOfPartnerLastDeliveredMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageId");
      final int _cursorIndexOfLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageNanos");
      final int _cursorIndexOfLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageTime");
      final int _cursorIndexOfPartnerLastSeenMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastSeenMessageNanos");
      final int _cursorIndexOfPartnerLastDeliveredMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageTime");
      final int _cursorIndexOfPartnerLastDeliveredMessageNanos = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastDeliveredMessageNanos");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final int _cursorIndexOfCanEditInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "canEditInfo");
      final int _cursorIndexOfParticipantCount = CursorUtil.getColumnIndexOrThrow(_cursor, "participantCount");
      final int _cursorIndexOfCanSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "canSpam");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfMentioned = CursorUtil.getColumnIndexOrThrow(_cursor, "mentioned");
      final int _cursorIndexOfUniqueName = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueName");
      final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndexOrThrow(_cursor, "userGroupHash");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
      final int _cursorIndexOfHasPinMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPinMessage");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
      // Declared final and assigned exactly once, on either branch. An unmatched id therefore
      // always ends with null, never with a half-filled ThreadVo.
      final ThreadVo _result;
      if(_cursor.moveToFirst()) {
        _result = new ThreadVo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpJoinDate;
        _tmpJoinDate = _cursor.getLong(_cursorIndexOfJoinDate);
        _result.setJoinDate(_tmpJoinDate);
        final long _tmpInviterId;
        _tmpInviterId = _cursor.getLong(_cursorIndexOfInviterId);
        _result.setInviterId(_tmpInviterId);
        final long _tmpLastMessageVOId;
        _tmpLastMessageVOId = _cursor.getLong(_cursorIndexOfLastMessageVOId);
        _result.setLastMessageVOId(_tmpLastMessageVOId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _result.setLastMessage(_tmpLastMessage);
        final String _tmpLastParticipantName;
        if (_cursor.isNull(_cursorIndexOfLastParticipantName)) {
          _tmpLastParticipantName = null;
        } else {
          _tmpLastParticipantName = _cursor.getString(_cursorIndexOfLastParticipantName);
        }
        _result.setLastParticipantName(_tmpLastParticipantName);
        final String _tmpLastParticipantImage;
        if (_cursor.isNull(_cursorIndexOfLastParticipantImage)) {
          _tmpLastParticipantImage = null;
        } else {
          _tmpLastParticipantImage = _cursor.getString(_cursorIndexOfLastParticipantImage);
        }
        _result.setLastParticipantImage(_tmpLastParticipantImage);
        final boolean _tmpGroup;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGroup);
        _tmpGroup = _tmp != 0;
        _result.setGroup(_tmpGroup);
        final long _tmpPartner;
        _tmpPartner = _cursor.getLong(_cursorIndexOfPartner);
        _result.setPartner(_tmpPartner);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final long _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getLong(_cursorIndexOfUnreadCount);
        _result.setUnreadCount(_tmpUnreadCount);
        final long _tmpLastSeenMessageId;
        _tmpLastSeenMessageId = _cursor.getLong(_cursorIndexOfLastSeenMessageId);
        _result.setLastSeenMessageId(_tmpLastSeenMessageId);
        final long _tmpPartnerLastMessageId;
        _tmpPartnerLastMessageId = _cursor.getLong(_cursorIndexOfPartnerLastMessageId);
        _result.setPartnerLastMessageId(_tmpPartnerLastMessageId);
        final long _tmpPartnerLastSeenMessageId;
        _tmpPartnerLastSeenMessageId = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageId);
        _result.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
        final long _tmpPartnerLastDeliveredMessageId;
        _tmpPartnerLastDeliveredMessageId = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageId);
        _result.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
        final long _tmpLastSeenMessageNanos;
        _tmpLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfLastSeenMessageNanos);
        _result.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
        final long _tmpLastSeenMessageTime;
        _tmpLastSeenMessageTime = _cursor.getLong(_cursorIndexOfLastSeenMessageTime);
        _result.setLastSeenMessageTime(_tmpLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageTime;
        _tmpPartnerLastSeenMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageTime);
        _result.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
        final long _tmpPartnerLastSeenMessageNanos;
        _tmpPartnerLastSeenMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastSeenMessageNanos);
        _result.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
        final long _tmpPartnerLastDeliveredMessageTime;
        _tmpPartnerLastDeliveredMessageTime = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageTime);
        _result.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
        final long _tmpPartnerLastDeliveredMessageNanos;
        _tmpPartnerLastDeliveredMessageNanos = _cursor.getLong(_cursorIndexOfPartnerLastDeliveredMessageNanos);
        _result.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final boolean _tmpMute;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp_1 != 0;
        _result.setMute(_tmpMute);
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(_tmpMetadata);
        final boolean _tmpCanEditInfo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanEditInfo);
        _tmpCanEditInfo = _tmp_2 != 0;
        _result.setCanEditInfo(_tmpCanEditInfo);
        final long _tmpParticipantCount;
        _tmpParticipantCount = _cursor.getLong(_cursorIndexOfParticipantCount);
        _result.setParticipantCount(_tmpParticipantCount);
        final boolean _tmpCanSpam;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanSpam);
        _tmpCanSpam = _tmp_3 != 0;
        _result.setCanSpam(_tmpCanSpam);
        final boolean _tmpAdmin;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_4 != 0;
        _result.setAdmin(_tmpAdmin);
        final boolean _tmpPin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPin);
        _tmpPin = _tmp_5 != 0;
        _result.setPin(_tmpPin);
        final boolean _tmpMentioned;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfMentioned);
        _tmpMentioned = _tmp_6 != 0;
        _result.setMentioned(_tmpMentioned);
        final String _tmpUniqueName;
        if (_cursor.isNull(_cursorIndexOfUniqueName)) {
          _tmpUniqueName = null;
        } else {
          _tmpUniqueName = _cursor.getString(_cursorIndexOfUniqueName);
        }
        _result.setUniqueName(_tmpUniqueName);
        final String _tmpUserGroupHash;
        if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
          _tmpUserGroupHash = null;
        } else {
          _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
        }
        _result.setUserGroupHash(_tmpUserGroupHash);
        final boolean _tmpClosed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfClosed);
        _tmpClosed = _tmp_7 != 0;
        _result.setClosed(_tmpClosed);
        final boolean _tmpHasPinMessage;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHasPinMessage);
        _tmpHasPinMessage = _tmp_8 != 0;
        _result.setHasPinMessage(_tmpHasPinMessage);
        final boolean _tmpIsCompleted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCompleted);
        _tmpIsCompleted = _tmp_9 != 0;
        _result.setCompleted(_tmpIsCompleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and returns the first column of the first row as a long, or 0 when
   * the query yields no rows. The caller owns the query object, so only the cursor is closed here.
   * Any columns after the first are ignored.
   */
  @Override
  public long getThreadContentCount(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps each row of a caller-built query through the tolerant ThreadVo converter. Columns the
   * query does not select stay at their constructor values, and extra columns are ignored.
   */
  @Override
  public List<ThreadVo> getThreadRaw(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ThreadVo> _result = new ArrayList<ThreadVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ThreadVo _item;
        _item = __entityCursorConverter_comFennolinQuasaraCachemodelThreadVo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same raw pattern as getThreadRaw, for participants. A query that selects only some columns
   * yields partly filled CacheParticipant objects instead of an exception.
   */
  @Override
  public List<CacheParticipant> getParticipantsRaw(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<CacheParticipant> _result = new ArrayList<CacheParticipant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheParticipant _item;
        _item = __entityCursorConverter_comFennolinQuasaraCachemodelCacheParticipant(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the profile for this id, or null. The table name here is lowercase and differs in case
   * from the delete statement, but both reach the same table.
   */
  @Override
  public ChatProfileVO getChatProfileVOById(final long id) {
    final String _sql = "Select * from chatprofilevo where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final ChatProfileVO _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatProfileVO();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpBio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmpBio = null;
        } else {
          _tmpBio = _cursor.getString(_cursorIndexOfBio);
        }
        _result.setBio(_tmpBio);
        final String _tmpMetadata;
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmpMetadata = null;
        } else {
          _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
        }
        _result.setMetadata(_tmpMetadata);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only lastMessageVOId. It returns 0 both when the thread row is missing and after
   * removeThreadLastMessageVO, so 0 alone cannot tell those cases apart.
   */
  @Override
  public long getLastMessageId(final long threadId) {
    final String _sql = "SELECT lastMessageVOId FROM ThreadVo WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(id) counts rows in this thread whose id is not NULL. The value is read as an int and is
   * 0 when the thread has no cached participants.
   */
  @Override
  public int getParticipantCount(final long threadId) {
    final String _sql = "select COUNT(id) FROM CacheParticipant WHERE threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  /**
   * Filters on id alone, so a participant cached under several threads returns whichever row
   * SQLite yields first. There is no ORDER BY to decide which.
   */
  @Override
  public CacheParticipant getParticipant(final long participantId) {
    final String _sql = "select * from CacheParticipant where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, participantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfNotSeenDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "notSeenDuration");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfCoreUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "coreUserId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactFirstName");
      final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactLastName");
      final int _cursorIndexOfSendEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "sendEnable");
      final int _cursorIndexOfReceiveEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveEnable");
      final int _cursorIndexOfCellphoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cellphoneNumber");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "myFriend");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
      final int _cursorIndexOfAuditor = CursorUtil.getColumnIndexOrThrow(_cursor, "auditor");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final CacheParticipant _result;
      if(_cursor.moveToFirst()) {
        _result = new CacheParticipant();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _result.setThreadId(_tmpThreadId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final long _tmpNotSeenDuration;
        _tmpNotSeenDuration = _cursor.getLong(_cursorIndexOfNotSeenDuration);
        _result.setNotSeenDuration(_tmpNotSeenDuration);
        final long _tmpContactId;
        _tmpContactId = _cursor.getLong(_cursorIndexOfContactId);
        _result.setContactId(_tmpContactId);
        final long _tmpCoreUserId;
        _tmpCoreUserId = _cursor.getLong(_cursorIndexOfCoreUserId);
        _result.setCoreUserId(_tmpCoreUserId);
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        _result.setContactName(_tmpContactName);
        final String _tmpContactFirstName;
        if (_cursor.isNull(_cursorIndexOfContactFirstName)) {
          _tmpContactFirstName = null;
        } else {
          _tmpContactFirstName = _cursor.getString(_cursorIndexOfContactFirstName);
        }
        _result.setContactFirstName(_tmpContactFirstName);
        final String _tmpContactLastName;
        if (_cursor.isNull(_cursorIndexOfContactLastName)) {
          _tmpContactLastName = null;
        } else {
          _tmpContactLastName = _cursor.getString(_cursorIndexOfContactLastName);
        }
        _result.setContactLastName(_tmpContactLastName);
        final boolean _tmpSendEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSendEnable);
        _tmpSendEnable = _tmp != 0;
        _result.setSendEnable(_tmpSendEnable);
        final boolean _tmpReceiveEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReceiveEnable);
        _tmpReceiveEnable = _tmp_1 != 0;
        _result.setReceiveEnable(_tmpReceiveEnable);
        final String _tmpCellphoneNumber;
        if (_cursor.isNull(_cursorIndexOfCellphoneNumber)) {
          _tmpCellphoneNumber = null;
        } else {
          _tmpCellphoneNumber = _cursor.getString(_cursorIndexOfCellphoneNumber);
        }
        _result.setCellphoneNumber(_tmpCellphoneNumber);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final boolean _tmpMyFriend;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMyFriend);
        _tmpMyFriend = _tmp_2 != 0;
        _result.setMyFriend(_tmpMyFriend);
        final boolean _tmpOnline;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp_3 != 0;
        _result.setOnline(_tmpOnline);
        final boolean _tmpBlocked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBlocked);
        _tmpBlocked = _tmp_4 != 0;
        _result.setBlocked(_tmpBlocked);
        final boolean _tmpAdmin;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp_5 != 0;
        _result.setAdmin(_tmpAdmin);
        final boolean _tmpAuditor;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAuditor);
        _tmpAuditor = _tmp_6 != 0;
        _result.setAuditor(_tmpAuditor);
        final String _tmpKeyId;
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _tmpKeyId = null;
        } else {
          _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
        }
        _result.setKeyId(_tmpKeyId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfRoles);
        }
        final List<String> _tmpRoles;
        _tmpRoles = __dataTypeConverter.dataToList(_tmp_7);
        _result.setRoles(_tmpRoles);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the given query through the same read path as the other raw methods. It returns the first
   * integer of the first row, or 0 when the statement produces no rows. Only the cursor is closed,
   * since the caller owns the query.
   */
  @Override
  public int vacuumDb(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Collects the first column of each row. A NULL in that column becomes a null element rather
   * than being skipped, so the list can hold nulls and its size equals the row count.
   */
  @Override
  public List<Long> getThreadIds(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // The Long element is boxed, so null is a valid entry and is kept distinct from 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Pages a thread's link rows. Arguments arrive as offset, count, threadId and bind in
   * placeholder order threadId, count, offset. With no ORDER BY, which rows land on which page
   * follows SQLite's own row order.
   */
  @Override
  public List<CacheThreadParticipant> getAllThreadParticipants(final long offset, final long count,
      final long threadId) {
    final String _sql = "SELECT * FROM cachethreadparticipant WHERE threadId = ? LIMIT ? OFFSET ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final List<CacheThreadParticipant> _result = new ArrayList<CacheThreadParticipant>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheThreadParticipant _item;
        _item = new CacheThreadParticipant();
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _item.setThreadId(_tmpThreadId);
        final long _tmpParticipantId;
        _tmpParticipantId = _cursor.getLong(_cursorIndexOfParticipantId);
        _item.setParticipantId(_tmpParticipantId);
        final String _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        }
        _item.setExpireDate(_tmpExpireDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on participantId only. When that participant is linked to several threads, the first
   * row SQLite returns is used and the others are not reported.
   */
  @Override
  public CacheThreadParticipant getCacheThreadParticipant(final long participantId) {
    final String _sql = "SELECT * FROM cachethreadparticipant WHERE participantId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, participantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfParticipantId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantId");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final CacheThreadParticipant _result;
      if(_cursor.moveToFirst()) {
        _result = new CacheThreadParticipant();
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _result.setThreadId(_tmpThreadId);
        final long _tmpParticipantId;
        _tmpParticipantId = _cursor.getLong(_cursorIndexOfParticipantId);
        _result.setParticipantId(_tmpParticipantId);
        final String _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        }
        _result.setExpireDate(_tmpExpireDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Parameters arrive as participantId, threadId and bind as id then threadId, matching the WHERE
   * clause. It returns null when the pair has no roles row.
   */
  @Override
  public CacheParticipantRoles getParticipantRoles(final long participantId, final long threadId) {
    final String _sql = "select * from CacheParticipantRoles where id = ? AND threadId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, participantId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, threadId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final CacheParticipantRoles _result;
      if(_cursor.moveToFirst()) {
        _result = new CacheParticipantRoles();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpThreadId;
        _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
        _result.setThreadId(_tmpThreadId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRoles);
        }
        final List<String> _tmpRoles;
        _tmpRoles = __dataTypeConverter.dataToList(_tmp);
        _result.setRoles(_tmpRoles);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unlike the fixed readers, this uses getColumnIndex, which returns -1 for a missing column
   * instead of throwing. Each property is set only when its column is present, so partial
   * projections work. The indexes are looked up again for every row it converts.
   */
  private CacheParticipant __entityCursorConverter_comFennolinQuasaraCachemodelCacheParticipant(
      final Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfThreadId = CursorUtil.getColumnIndex(cursor, "threadId");
    final int columnIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int columnIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int columnIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int columnIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int columnIndexOfNotSeenDuration = CursorUtil.getColumnIndex(cursor, "notSeenDuration");
    final int columnIndexOfContactId = CursorUtil.getColumnIndex(cursor, "contactId");
    final int columnIndexOfCoreUserId = CursorUtil.getColumnIndex(cursor, "coreUserId");
    final int columnIndexOfContactName = CursorUtil.getColumnIndex(cursor, "contactName");
    final int columnIndexOfContactFirstName = CursorUtil.getColumnIndex(cursor, "contactFirstName");
    final int columnIndexOfContactLastName = CursorUtil.getColumnIndex(cursor, "contactLastName");
    final int columnIndexOfSendEnable = CursorUtil.getColumnIndex(cursor, "sendEnable");
    final int columnIndexOfReceiveEnable = CursorUtil.getColumnIndex(cursor, "receiveEnable");
    final int columnIndexOfCellphoneNumber = CursorUtil.getColumnIndex(cursor, "cellphoneNumber");
    final int columnIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int columnIndexOfMyFriend = CursorUtil.getColumnIndex(cursor, "myFriend");
    final int columnIndexOfOnline = CursorUtil.getColumnIndex(cursor, "online");
    final int columnIndexOfBlocked = CursorUtil.getColumnIndex(cursor, "blocked");
    final int columnIndexOfAdmin = CursorUtil.getColumnIndex(cursor, "admin");
    final int columnIndexOfAuditor = CursorUtil.getColumnIndex(cursor, "auditor");
    final int columnIndexOfKeyId = CursorUtil.getColumnIndex(cursor, "keyId");
    final int columnIndexOfUsername = CursorUtil.getColumnIndex(cursor, "username");
    final int columnIndexOfRoles = CursorUtil.getColumnIndex(cursor, "roles");
    final CacheParticipant entity = new CacheParticipant();
    // -1 means the query did not select this column, so the setter is skipped and the field keeps
    // its default.
    if (columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(columnIndexOfId);
      entity.setId(_tmpId);
    }
    if (columnIndexOfThreadId != -1) {
      final long _tmpThreadId;
      _tmpThreadId = cursor.getLong(columnIndexOfThreadId);
      entity.setThreadId(_tmpThreadId);
    }
    if (columnIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(columnIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(columnIndexOfName);
      }
      entity.setName(_tmpName);
    }
    if (columnIndexOfFirstName != -1) {
      final String _tmpFirstName;
      if (cursor.isNull(columnIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(columnIndexOfFirstName);
      }
      entity.setFirstName(_tmpFirstName);
    }
    if (columnIndexOfLastName != -1) {
      final String _tmpLastName;
      if (cursor.isNull(columnIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = cursor.getString(columnIndexOfLastName);
      }
      entity.setLastName(_tmpLastName);
    }
    if (columnIndexOfImage != -1) {
      final String _tmpImage;
      if (cursor.isNull(columnIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = cursor.getString(columnIndexOfImage);
      }
      entity.setImage(_tmpImage);
    }
    if (columnIndexOfNotSeenDuration != -1) {
      final long _tmpNotSeenDuration;
      _tmpNotSeenDuration = cursor.getLong(columnIndexOfNotSeenDuration);
      entity.setNotSeenDuration(_tmpNotSeenDuration);
    }
    if (columnIndexOfContactId != -1) {
      final long _tmpContactId;
      _tmpContactId = cursor.getLong(columnIndexOfContactId);
      entity.setContactId(_tmpContactId);
    }
    if (columnIndexOfCoreUserId != -1) {
      final long _tmpCoreUserId;
      _tmpCoreUserId = cursor.getLong(columnIndexOfCoreUserId);
      entity.setCoreUserId(_tmpCoreUserId);
    }
    if (columnIndexOfContactName != -1) {
      final String _tmpContactName;
      if (cursor.isNull(columnIndexOfContactName)) {
        _tmpContactName = null;
      } else {
        _tmpContactName = cursor.getString(columnIndexOfContactName);
      }
      entity.setContactName(_tmpContactName);
    }
    if (columnIndexOfContactFirstName != -1) {
      final String _tmpContactFirstName;
      if (cursor.isNull(columnIndexOfContactFirstName)) {
        _tmpContactFirstName = null;
      } else {
        _tmpContactFirstName = cursor.getString(columnIndexOfContactFirstName);
      }
      entity.setContactFirstName(_tmpContactFirstName);
    }
    if (columnIndexOfContactLastName != -1) {
      final String _tmpContactLastName;
      if (cursor.isNull(columnIndexOfContactLastName)) {
        _tmpContactLastName = null;
      } else {
        _tmpContactLastName = cursor.getString(columnIndexOfContactLastName);
      }
      entity.setContactLastName(_tmpContactLastName);
    }
    if (columnIndexOfSendEnable != -1) {
      final boolean _tmpSendEnable;
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOfSendEnable);
      _tmpSendEnable = _tmp != 0;
      entity.setSendEnable(_tmpSendEnable);
    }
    if (columnIndexOfReceiveEnable != -1) {
      final boolean _tmpReceiveEnable;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(columnIndexOfReceiveEnable);
      _tmpReceiveEnable = _tmp_1 != 0;
      entity.setReceiveEnable(_tmpReceiveEnable);
    }
    if (columnIndexOfCellphoneNumber != -1) {
      final String _tmpCellphoneNumber;
      if (cursor.isNull(columnIndexOfCellphoneNumber)) {
        _tmpCellphoneNumber = null;
      } else {
        _tmpCellphoneNumber = cursor.getString(columnIndexOfCellphoneNumber);
      }
      entity.setCellphoneNumber(_tmpCellphoneNumber);
    }
    if (columnIndexOfEmail != -1) {
      final String _tmpEmail;
      if (cursor.isNull(columnIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(columnIndexOfEmail);
      }
      entity.setEmail(_tmpEmail);
    }
    if (columnIndexOfMyFriend != -1) {
      final boolean _tmpMyFriend;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(columnIndexOfMyFriend);
      _tmpMyFriend = _tmp_2 != 0;
      entity.setMyFriend(_tmpMyFriend);
    }
    if (columnIndexOfOnline != -1) {
      final boolean _tmpOnline;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(columnIndexOfOnline);
      _tmpOnline = _tmp_3 != 0;
      entity.setOnline(_tmpOnline);
    }
    if (columnIndexOfBlocked != -1) {
      final boolean _tmpBlocked;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(columnIndexOfBlocked);
      _tmpBlocked = _tmp_4 != 0;
      entity.setBlocked(_tmpBlocked);
    }
    if (columnIndexOfAdmin != -1) {
      final boolean _tmpAdmin;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(columnIndexOfAdmin);
      _tmpAdmin = _tmp_5 != 0;
      entity.setAdmin(_tmpAdmin);
    }
    if (columnIndexOfAuditor != -1) {
      final boolean _tmpAuditor;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(columnIndexOfAuditor);
      _tmpAuditor = _tmp_6 != 0;
      entity.setAuditor(_tmpAuditor);
    }
    if (columnIndexOfKeyId != -1) {
      final String _tmpKeyId;
      if (cursor.isNull(columnIndexOfKeyId)) {
        _tmpKeyId = null;
      } else {
        _tmpKeyId = cursor.getString(columnIndexOfKeyId);
      }
      entity.setKeyId(_tmpKeyId);
    }
    if (columnIndexOfUsername != -1) {
      final String _tmpUsername;
      if (cursor.isNull(columnIndexOfUsername)) {
        _tmpUsername = null;
      } else {
        _tmpUsername = cursor.getString(columnIndexOfUsername);
      }
      entity.setUsername(_tmpUsername);
    }
    // roles is converted only when its column is present. A projection without roles never calls
    // dataToList, so the field keeps its constructor value.
    if (columnIndexOfRoles != -1) {
      final String _tmp_7;
      if (cursor.isNull(columnIndexOfRoles)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(columnIndexOfRoles);
      }
      final List<String> _tmpRoles;
      _tmpRoles = __dataTypeConverter.dataToList(_tmp_7);
      entity.setRoles(_tmpRoles);
    }
    return entity;
  }

  /**
   * Tolerant ThreadVo mapping for getThreadRaw, following the same -1 rule as the participant
   * converter. The local name columnIndexOfCompleted refers to the isCompleted column, which feeds
   * setCompleted.
   */
  private ThreadVo __entityCursorConverter_comFennolinQuasaraCachemodelThreadVo(final Cursor cursor) {
    final int columnIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int columnIndexOfJoinDate = CursorUtil.getColumnIndex(cursor, "joinDate");
    final int columnIndexOfInviterId = CursorUtil.getColumnIndex(cursor, "inviterId");
    final int columnIndexOfLastMessageVOId = CursorUtil.getColumnIndex(cursor, "lastMessageVOId");
    final int columnIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int columnIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int columnIndexOfLastMessage = CursorUtil.getColumnIndex(cursor, "lastMessage");
    final int columnIndexOfLastParticipantName = CursorUtil.getColumnIndex(cursor, "lastParticipantName");
    final int columnIndexOfLastParticipantImage = CursorUtil.getColumnIndex(cursor, "lastParticipantImage");
    final int columnIndexOfGroup = CursorUtil.getColumnIndex(cursor, "group");
    final int columnIndexOfPartner = CursorUtil.getColumnIndex(cursor, "partner");
    final int columnIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int columnIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int columnIndexOfUnreadCount = CursorUtil.getColumnIndex(cursor, "unreadCount");
    final int columnIndexOfLastSeenMessageId = CursorUtil.getColumnIndex(cursor, "lastSeenMessageId");
    final int columnIndexOfPartnerLastMessageId = CursorUtil.getColumnIndex(cursor, "partnerLastMessageId");
    final int columnIndexOfPartnerLastSeenMessageId = CursorUtil.getColumnIndex(cursor, "partnerLastSeenMessageId");
    final int columnIndexOfPartnerLastDeliveredMessageId = CursorUtil.getColumnIndex(cursor, "partnerLastDeliveredMessageId");
    final int columnIndexOfLastSeenMessageNanos = CursorUtil.getColumnIndex(cursor, "lastSeenMessageNanos");
    final int columnIndexOfLastSeenMessageTime = CursorUtil.getColumnIndex(cursor, "lastSeenMessageTime");
    final int columnIndexOfPartnerLastSeenMessageTime = CursorUtil.getColumnIndex(cursor, "partnerLastSeenMessageTime");
    final int columnIndexOfPartnerLastSeenMessageNanos = CursorUtil.getColumnIndex(cursor, "partnerLastSeenMessageNanos");
    final int columnIndexOfPartnerLastDeliveredMessageTime = CursorUtil.getColumnIndex(cursor, "partnerLastDeliveredMessageTime");
    final int columnIndexOfPartnerLastDeliveredMessageNanos = CursorUtil.getColumnIndex(cursor, "partnerLastDeliveredMessageNanos");
    final int columnIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int columnIndexOfMute = CursorUtil.getColumnIndex(cursor, "mute");
    final int columnIndexOfMetadata = CursorUtil.getColumnIndex(cursor, "metadata");
    final int columnIndexOfCanEditInfo = CursorUtil.getColumnIndex(cursor, "canEditInfo");
    final int columnIndexOfParticipantCount = CursorUtil.getColumnIndex(cursor, "participantCount");
    final int columnIndexOfCanSpam = CursorUtil.getColumnIndex(cursor, "canSpam");
    final int columnIndexOfAdmin = CursorUtil.getColumnIndex(cursor, "admin");
    final int columnIndexOfPin = CursorUtil.getColumnIndex(cursor, "pin");
    final int columnIndexOfMentioned = CursorUtil.getColumnIndex(cursor, "mentioned");
    final int columnIndexOfUniqueName = CursorUtil.getColumnIndex(cursor, "uniqueName");
    final int columnIndexOfUserGroupHash = CursorUtil.getColumnIndex(cursor, "userGroupHash");
    final int columnIndexOfClosed = CursorUtil.getColumnIndex(cursor, "closed");
    final int columnIndexOfHasPinMessage = CursorUtil.getColumnIndex(cursor, "hasPinMessage");
    final int columnIndexOfCompleted = CursorUtil.getColumnIndex(cursor, "isCompleted");
    final ThreadVo entity = new ThreadVo();
    if (columnIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(columnIndexOfId);
      entity.setId(_tmpId);
    }
    if (columnIndexOfJoinDate != -1) {
      final long _tmpJoinDate;
      _tmpJoinDate = cursor.getLong(columnIndexOfJoinDate);
      entity.setJoinDate(_tmpJoinDate);
    }
    if (columnIndexOfInviterId != -1) {
      final long _tmpInviterId;
      _tmpInviterId = cursor.getLong(columnIndexOfInviterId);
      entity.setInviterId(_tmpInviterId);
    }
    if (columnIndexOfLastMessageVOId != -1) {
      final long _tmpLastMessageVOId;
      _tmpLastMessageVOId = cursor.getLong(columnIndexOfLastMessageVOId);
      entity.setLastMessageVOId(_tmpLastMessageVOId);
    }
    if (columnIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(columnIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(columnIndexOfTitle);
      }
      entity.setTitle(_tmpTitle);
    }
    if (columnIndexOfTime != -1) {
      final long _tmpTime;
      _tmpTime = cursor.getLong(columnIndexOfTime);
      entity.setTime(_tmpTime);
    }
    if (columnIndexOfLastMessage != -1) {
      final String _tmpLastMessage;
      if (cursor.isNull(columnIndexOfLastMessage)) {
        _tmpLastMessage = null;
      } else {
        _tmpLastMessage = cursor.getString(columnIndexOfLastMessage);
      }
      entity.setLastMessage(_tmpLastMessage);
    }
    if (columnIndexOfLastParticipantName != -1) {
      final String _tmpLastParticipantName;
      if (cursor.isNull(columnIndexOfLastParticipantName)) {
        _tmpLastParticipantName = null;
      } else {
        _tmpLastParticipantName = cursor.getString(columnIndexOfLastParticipantName);
      }
      entity.setLastParticipantName(_tmpLastParticipantName);
    }
    if (columnIndexOfLastParticipantImage != -1) {
      final String _tmpLastParticipantImage;
      if (cursor.isNull(columnIndexOfLastParticipantImage)) {
        _tmpLastParticipantImage = null;
      } else {
        _tmpLastParticipantImage = cursor.getString(columnIndexOfLastParticipantImage);
      }
      entity.setLastParticipantImage(_tmpLastParticipantImage);
    }
    if (columnIndexOfGroup != -1) {
      final boolean _tmpGroup;
      final int _tmp;
      _tmp = cursor.getInt(columnIndexOfGroup);
      _tmpGroup = _tmp != 0;
      entity.setGroup(_tmpGroup);
    }
    if (columnIndexOfPartner != -1) {
      final long _tmpPartner;
      _tmpPartner = cursor.getLong(columnIndexOfPartner);
      entity.setPartner(_tmpPartner);
    }
    if (columnIndexOfImage != -1) {
      final String _tmpImage;
      if (cursor.isNull(columnIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = cursor.getString(columnIndexOfImage);
      }
      entity.setImage(_tmpImage);
    }
    if (columnIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(columnIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(columnIndexOfDescription);
      }
      entity.setDescription(_tmpDescription);
    }
    if (columnIndexOfUnreadCount != -1) {
      final long _tmpUnreadCount;
      _tmpUnreadCount = cursor.getLong(columnIndexOfUnreadCount);
      entity.setUnreadCount(_tmpUnreadCount);
    }
    if (columnIndexOfLastSeenMessageId != -1) {
      final long _tmpLastSeenMessageId;
      _tmpLastSeenMessageId = cursor.getLong(columnIndexOfLastSeenMessageId);
      entity.setLastSeenMessageId(_tmpLastSeenMessageId);
    }
    if (columnIndexOfPartnerLastMessageId != -1) {
      final long _tmpPartnerLastMessageId;
      _tmpPartnerLastMessageId = cursor.getLong(columnIndexOfPartnerLastMessageId);
      entity.setPartnerLastMessageId(_tmpPartnerLastMessageId);
    }
    if (columnIndexOfPartnerLastSeenMessageId != -1) {
      final long _tmpPartnerLastSeenMessageId;
      _tmpPartnerLastSeenMessageId = cursor.getLong(columnIndexOfPartnerLastSeenMessageId);
      entity.setPartnerLastSeenMessageId(_tmpPartnerLastSeenMessageId);
    }
    if (columnIndexOfPartnerLastDeliveredMessageId != -1) {
      final long _tmpPartnerLastDeliveredMessageId;
      _tmpPartnerLastDeliveredMessageId = cursor.getLong(columnIndexOfPartnerLastDeliveredMessageId);
      entity.setPartnerLastDeliveredMessageId(_tmpPartnerLastDeliveredMessageId);
    }
    if (columnIndexOfLastSeenMessageNanos != -1) {
      final long _tmpLastSeenMessageNanos;
      _tmpLastSeenMessageNanos = cursor.getLong(columnIndexOfLastSeenMessageNanos);
      entity.setLastSeenMessageNanos(_tmpLastSeenMessageNanos);
    }
    if (columnIndexOfLastSeenMessageTime != -1) {
      final long _tmpLastSeenMessageTime;
      _tmpLastSeenMessageTime = cursor.getLong(columnIndexOfLastSeenMessageTime);
      entity.setLastSeenMessageTime(_tmpLastSeenMessageTime);
    }
    if (columnIndexOfPartnerLastSeenMessageTime != -1) {
      final long _tmpPartnerLastSeenMessageTime;
      _tmpPartnerLastSeenMessageTime = cursor.getLong(columnIndexOfPartnerLastSeenMessageTime);
      entity.setPartnerLastSeenMessageTime(_tmpPartnerLastSeenMessageTime);
    }
    if (columnIndexOfPartnerLastSeenMessageNanos != -1) {
      final long _tmpPartnerLastSeenMessageNanos;
      _tmpPartnerLastSeenMessageNanos = cursor.getLong(columnIndexOfPartnerLastSeenMessageNanos);
      entity.setPartnerLastSeenMessageNanos(_tmpPartnerLastSeenMessageNanos);
    }
    if (columnIndexOfPartnerLastDeliveredMessageTime != -1) {
      final long _tmpPartnerLastDeliveredMessageTime;
      _tmpPartnerLastDeliveredMessageTime = cursor.getLong(columnIndexOfPartnerLastDeliveredMessageTime);
      entity.setPartnerLastDeliveredMessageTime(_tmpPartnerLastDeliveredMessageTime);
    }
    if (columnIndexOfPartnerLastDeliveredMessageNanos != -1) {
      final long _tmpPartnerLastDeliveredMessageNanos;
      _tmpPartnerLastDeliveredMessageNanos = cursor.getLong(columnIndexOfPartnerLastDeliveredMessageNanos);
      entity.setPartnerLastDeliveredMessageNanos(_tmpPartnerLastDeliveredMessageNanos);
    }
    if (columnIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(columnIndexOfType);
      entity.setType(_tmpType);
    }
    if (columnIndexOfMute != -1) {
      final boolean _tmpMute;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(columnIndexOfMute);
      _tmpMute = _tmp_1 != 0;
      entity.setMute(_tmpMute);
    }
    if (columnIndexOfMetadata != -1) {
      final String _tmpMetadata;
      if (cursor.isNull(columnIndexOfMetadata)) {
        _tmpMetadata = null;
      } else {
        _tmpMetadata = cursor.getString(columnIndexOfMetadata);
      }
      entity.setMetadata(_tmpMetadata);
    }
    if (columnIndexOfCanEditInfo != -1) {
      final boolean _tmpCanEditInfo;
      final int _tmp_2;
      _tmp_2 = cursor.getInt(columnIndexOfCanEditInfo);
      _tmpCanEditInfo = _tmp_2 != 0;
      entity.setCanEditInfo(_tmpCanEditInfo);
    }
    if (columnIndexOfParticipantCount != -1) {
      final long _tmpParticipantCount;
      _tmpParticipantCount = cursor.getLong(columnIndexOfParticipantCount);
      entity.setParticipantCount(_tmpParticipantCount);
    }
    if (columnIndexOfCanSpam != -1) {
      final boolean _tmpCanSpam;
      final int _tmp_3;
      _tmp_3 = cursor.getInt(columnIndexOfCanSpam);
      _tmpCanSpam = _tmp_3 != 0;
      entity.setCanSpam(_tmpCanSpam);
    }
    if (columnIndexOfAdmin != -1) {
      final boolean _tmpAdmin;
      final int _tmp_4;
      _tmp_4 = cursor.getInt(columnIndexOfAdmin);
      _tmpAdmin = _tmp_4 != 0;
      entity.setAdmin(_tmpAdmin);
    }
    if (columnIndexOfPin != -1) {
      final boolean _tmpPin;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(columnIndexOfPin);
      _tmpPin = _tmp_5 != 0;
      entity.setPin(_tmpPin);
    }
    if (columnIndexOfMentioned != -1) {
      final boolean _tmpMentioned;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(columnIndexOfMentioned);
      _tmpMentioned = _tmp_6 != 0;
      entity.setMentioned(_tmpMentioned);
    }
    if (columnIndexOfUniqueName != -1) {
      final String _tmpUniqueName;
      if (cursor.isNull(columnIndexOfUniqueName)) {
        _tmpUniqueName = null;
      } else {
        _tmpUniqueName = cursor.getString(columnIndexOfUniqueName);
      }
      entity.setUniqueName(_tmpUniqueName);
    }
    if (columnIndexOfUserGroupHash != -1) {
      final String _tmpUserGroupHash;
      if (cursor.isNull(columnIndexOfUserGroupHash)) {
        _tmpUserGroupHash = null;
      } else {
        _tmpUserGroupHash = cursor.getString(columnIndexOfUserGroupHash);
      }
      entity.setUserGroupHash(_tmpUserGroupHash);
    }
    if (columnIndexOfClosed != -1) {
      final boolean _tmpClosed;
      final int _tmp_7;
      _tmp_7 = cursor.getInt(columnIndexOfClosed);
      _tmpClosed = _tmp_7 != 0;
      entity.setClosed(_tmpClosed);
    }
    if (columnIndexOfHasPinMessage != -1) {
      final boolean _tmpHasPinMessage;
      final int _tmp_8;
      _tmp_8 = cursor.getInt(columnIndexOfHasPinMessage);
      _tmpHasPinMessage = _tmp_8 != 0;
      entity.setHasPinMessage(_tmpHasPinMessage);
    }
    if (columnIndexOfCompleted != -1) {
      final boolean _tmpCompleted;
      final int _tmp_9;
      _tmp_9 = cursor.getInt(columnIndexOfCompleted);
      _tmpCompleted = _tmp_9 != 0;
      entity.setCompleted(_tmpCompleted);
    }
    return entity;
  }

  /**
   * Returns an empty list, so Room needs no externally supplied converter instances for this DAO.
   * DataTypeConverter is created by the field initializer instead.
   */
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
