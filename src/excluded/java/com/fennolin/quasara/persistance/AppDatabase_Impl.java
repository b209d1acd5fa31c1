/*
 * Implements the Room database class AppDatabase over 36 SQLite tables: it supplies the open
 * helper that creates, drops, migrates and checks the schema at version 24, an invalidation
 * tracker over the same tables, a bulk clear of their rows, and twelve lazily built DAO objects.
 * Room's RoomOpenHelper drives the delegate inside createOpenHelper. For a new file it calls
 * createAllTables and then onCreate. On upgrade it runs onPreMigrate, the configured migrations,
 * onValidateSchema and onPostMigrate, or, when destructive fallback is allowed and no migration
 * path exists, dropAllTables followed by createAllTables. On each open it calls onOpen. The same
 * 36 table names appear in five places (create, drop, validate, invalidation tracking and clear),
 * and those lists must stay in step.
 */
package com.fennolin.quasara.persistance;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fennolin.quasara.persistance.dao.AssistantDao;
import com.fennolin.quasara.persistance.dao.AssistantDao_Impl;
import com.fennolin.quasara.persistance.dao.CallDao;
import com.fennolin.quasara.persistance.dao.CallDao_Impl;
import com.fennolin.quasara.persistance.dao.FileDao;
import com.fennolin.quasara.persistance.dao.FileDao_Impl;
import com.fennolin.quasara.persistance.dao.MessageDao;
import com.fennolin.quasara.persistance.dao.MessageDao_Impl;
import com.fennolin.quasara.persistance.dao.MessageQueueDao;
import com.fennolin.quasara.persistance.dao.MessageQueueDao_Impl;
import com.fennolin.quasara.persistance.dao.MutualGroupDao;
import com.fennolin.quasara.persistance.dao.MutualGroupDao_Impl;
import com.fennolin.quasara.persistance.dao.PhoneContactDao;
import com.fennolin.quasara.persistance.dao.PhoneContactDao_Impl;
import com.fennolin.quasara.persistance.dao.ReactionDao;
import com.fennolin.quasara.persistance.dao.ReactionDao_Impl;
import com.fennolin.quasara.persistance.dao.TagDao;
import com.fennolin.quasara.persistance.dao.TagDao_Impl;
import com.fennolin.quasara.persistance.dao.ThreadDao;
import com.fennolin.quasara.persistance.dao.ThreadDao_Impl;
import com.fennolin.quasara.persistance.dao.UnreadMessagesDao;
import com.fennolin.quasara.persistance.dao.UnreadMessagesDao_Impl;
import com.fennolin.quasara.persistance.dao.UserDao;
import com.fennolin.quasara.persistance.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database builder instantiates this concrete subclass of AppDatabase and initialises it
 * with a DatabaseConfiguration, which reaches createOpenHelper below. The abstract DAO accessors
 * of the base class are answered by the getters further down. The schema hooks are answered by the
 * anonymous delegate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached MessageDao, created on the first call to getMessageDao. The getter reads this field
  // without a lock, so volatile is what makes an instance published by another thread visible
  // fully constructed. Without it, the double-checked lock could hand out a partly initialised
  // object. Nothing here resets the field once it is set.
  private volatile MessageDao _messageDao;

  // Backs getMessageQueueDao with the same lazy, double-checked scheme. It stays null until the
  // first call, and after that one instance is handed to every caller.
  private volatile MessageQueueDao _messageQueueDao;

  // Backs getPhoneContactDao. It is created on first use and then reused, and volatile carries the
  // unlocked read in the getter.
  private volatile PhoneContactDao _phoneContactDao;

  // Backs getUnreadDao. The getter's name differs from both this field and the UnreadMessagesDao
  // type, so search for getUnreadDao when tracing callers.
  private volatile UnreadMessagesDao _unreadMessagesDao;

  // Backs getThreadDao. It is null until the first call and is then shared by every thread that
  // asks for it.
  private volatile ThreadDao _threadDao;

  // Backs getAssistantDao and follows the same volatile, lock-on-this pattern as the other DAO
  // fields.
  private volatile AssistantDao _assistantDao;

  // Backs getCallDao. It is created once under the database lock and read without locking
  // afterwards.
  private volatile CallDao _callDao;

  // Backs getUserDao and stays null until that getter first runs.
  private volatile UserDao _userDao;

  // Backs getFileDao. It is lazily created and then cached for the life of this database object.
  private volatile FileDao _fileDao;

  // Backs getTagDao. It is created under the shared lock on first request.
  private volatile TagDao _tagDao;

  // Backs getMutualGroupDao. Like the other DAO fields it is read without locking once set.
  private volatile MutualGroupDao _mutualGroupDao;

  // Backs getReactionDao, the last of the twelve lazily cached DAOs.
  private volatile ReactionDao _reactionDao;

  // Builds the SQLite open helper that Room uses for its connections. A RoomOpenHelper wraps the
  // delegate defined inline with schema version 24 and two hash strings. It routes create,
  // upgrade, downgrade and open events from SQLite to the delegate's methods, and on open it
  // compares the hash stored in room_master_table with the hashes it was given. Nothing is opened
  // at this point: the helper returned by the configured factory opens the file lazily, on the
  // first getWritableDatabase or getReadableDatabase call.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 24 is the schema version, which the SQLite helper keeps in the file's user_version. If it is
    // raised without a matching Migration in the configuration, RoomOpenHelper either throws on
    // open or, when destructive fallback is allowed, drops and recreates the 36 tables and loses
    // their rows. The CREATE statements, the validation blocks and the hash strings passed after
    // the delegate describe one schema and must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(24) {
      // Creates the schema in a new file: one CREATE TABLE IF NOT EXISTS per entity, then the
      // identity record. RoomOpenHelper calls this for a brand-new database and again right after
      // dropAllTables in a destructive migration. Every statement uses IF NOT EXISTS, so running
      // it over tables that already exist leaves them and their rows untouched even if their
      // columns differ. That kind of drift is left to the identity check and onValidateSchema, not
      // caught here.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed on id alone. Because the column is declared INTEGER and is the single primary-key
        // column, SQLite uses it as the rowid, so lookups by id need no separate index. bio and
        // metadata accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatProfileVO` (`id` INTEGER NOT NULL, `bio` TEXT, `metadata` TEXT, PRIMARY KEY(`id`))");
        // Nineteen columns keyed on id. blocked, coreUserId and linkedUser_id are INTEGER without
        // NOT NULL, so a row can lack them. userId, creationDate, notSeenDuration and hasUser must
        // be supplied. expireDate is stored as TEXT, as it also is in CacheMessageVO,
        // CacheThreadParticipant and CacheBlockedContact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheContact` (`expireDate` TEXT, `id` INTEGER NOT NULL, `firstName` TEXT, `userId` INTEGER NOT NULL, `lastName` TEXT, `blocked` INTEGER, `creationDate` INTEGER NOT NULL, `profileImage` TEXT, `cellphoneNumber` TEXT, `email` TEXT, `uniqueId` TEXT, `notSeenDuration` INTEGER NOT NULL, `hasUser` INTEGER NOT NULL, `linkedUser_id` INTEGER, `coreUserId` INTEGER, `linkedUser_username` TEXT, `nickname` TEXT, `name` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        // id is AUTOINCREMENT, so SQLite assigns it when an insert gives NULL. The highest value
        // handed out is tracked in sqlite_sequence, so ids of deleted rows are not reused. quality
        // is the one REAL column in the whole schema; every other numeric column is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheFile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `localUri` TEXT, `url` TEXT, `hashCode` TEXT, `quality` REAL)");
        // Keyed on id. Unlike CacheContact, blocked is NOT NULL here, and coreUserId and
        // notSeenDuration are required too, so every insert must carry all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Inviter` (`id` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `image` TEXT, `lastName` TEXT, `notSeenDuration` INTEGER NOT NULL, `coreUserId` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Twelve columns keyed on id. coreUserId, ssoId, lastSeen and contactSynced are nullable
        // INTEGER columns, so code reading them must expect NULL. sendEnable and receiveEnable are
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `coreUserId` INTEGER, `ssoId` INTEGER, `lastSeen` INTEGER, `sendEnable` INTEGER NOT NULL, `receiveEnable` INTEGER NOT NULL, `name` TEXT, `username` TEXT, `cellphoneNumber` TEXT, `email` TEXT, `image` TEXT, `contactSynced` INTEGER, PRIMARY KEY(`id`))");
        // Keyed on forwardInfo_Id, as written. participantId may be NULL, while conversationId is
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheForwardInfo` (`forwardInfo_Id` INTEGER NOT NULL, `participantId` INTEGER, `conversationId` INTEGER NOT NULL, PRIMARY KEY(`forwardInfo_Id`))");
        // Twenty-four columns keyed on id alone. threadId is an ordinary NOT NULL column, so a
        // second row with the same id but another threadId collides with the first instead of
        // being stored beside it. How that collision resolves depends on the conflict strategy of
        // the DAO insert. roles is held as one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheParticipant` (`id` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `image` TEXT, `notSeenDuration` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `coreUserId` INTEGER NOT NULL, `contactName` TEXT, `contactFirstName` TEXT, `contactLastName` TEXT, `sendEnable` INTEGER NOT NULL, `receiveEnable` INTEGER NOT NULL, `cellphoneNumber` TEXT, `email` TEXT, `myFriend` INTEGER NOT NULL, `online` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `auditor` INTEGER NOT NULL, `keyId` TEXT, `username` TEXT, `roles` TEXT, PRIMARY KEY(`id`))");
        // id has no NOT NULL, unlike most keys in this schema. As a single INTEGER primary key it
        // is still the rowid, so inserting NULL makes SQLite pick the next id. Of the thirteen
        // columns, replyPrivatelyThreadId is required while replyPrivatelyThreadName may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheReplyInfoVO` (`id` INTEGER, `participantId` INTEGER NOT NULL, `repliedToMessageId` INTEGER NOT NULL, `repliedToMessageTime` INTEGER NOT NULL, `repliedToMessageNanos` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `repliedToMessage` TEXT, `systemMetadata` TEXT, `metadata` TEXT, `message` TEXT, `replyPrivatelyThreadId` INTEGER NOT NULL, `replyPrivatelyThreadName` TEXT, PRIMARY KEY(`id`))");
        // Keyed on id with two nullable TEXT columns. It has the same shape as ChatProfileVO but
        // is a separate table with its own rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationSummery` (`id` INTEGER NOT NULL, `title` TEXT, `metadata` TEXT, PRIMARY KEY(`id`))");
        // Thirty-three columns keyed on id. previousId, timeStamp, time, timeNanos, conversationId
        // and the flag columns (edited, editable, delivered, deletable, seen, hasGap, mentioned,
        // pinned) are required. participantId, threadVoId, replyInfoVOId and forwardInfoId are
        // nullable ids. The eight call_history_ columns are all nullable, so a row with no call
        // data leaves them NULL. CallHistoryVO declares the same eight names as NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheMessageVO` (`id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `time` INTEGER NOT NULL, `timeNanos` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `delivered` INTEGER NOT NULL, `deletable` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `uniqueId` TEXT, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT, `hasGap` INTEGER NOT NULL, `mentioned` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `hashtags` TEXT, `participantId` INTEGER, `conversationId` INTEGER NOT NULL, `threadVoId` INTEGER, `replyInfoVOId` INTEGER, `expireDate` TEXT, `forwardInfoId` INTEGER, `call_history_id` INTEGER, `call_history_creatorId` INTEGER, `call_history_type` INTEGER, `call_history_createTime` INTEGER, `call_history_startTime` INTEGER, `call_history_endTime` INTEGER, `call_history_status` INTEGER, `call_history_isGroup` INTEGER, PRIMARY KEY(`id`))");
        // Queue table keyed on an AUTOINCREMENT QueueId. Rows inserted with a NULL QueueId get
        // strictly increasing values, so ordering by QueueId follows their insertion order. id and
        // previousId are separate required columns with no uniqueness, so several queued rows may
        // carry the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaitQueueCache` (`QueueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asyncContent` TEXT, `threadId` INTEGER NOT NULL, `userGroupHash` TEXT, `uniqueId` TEXT, `messageType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT)");
        // Same eleven columns and key as WaitQueueCache. The three queue tables differ only by
        // name, so a column change has to be made in all three CREATE statements and all three
        // validation blocks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadingQueueCache` (`QueueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asyncContent` TEXT, `threadId` INTEGER NOT NULL, `userGroupHash` TEXT, `uniqueId` TEXT, `messageType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT)");
        // Third copy of the queue layout. Each queue table has its own AUTOINCREMENT counter in
        // sqlite_sequence, so QueueId values from different queues are independent sequences and
        // cannot be compared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SendingQueueCache` (`QueueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asyncContent` TEXT, `threadId` INTEGER NOT NULL, `userGroupHash` TEXT, `uniqueId` TEXT, `messageType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT)");
        // Composite primary key (threadId, participantId) allows one row per pair. The same
        // participant can therefore appear under many threads, and a thread under many
        // participants. A multi-column key is not a rowid alias, so SQLite keeps its own unique
        // index for the pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheThreadParticipant` (`threadId` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, `expireDate` TEXT, PRIMARY KEY(`threadId`, `participantId`))");
        // The one TEXT primary key in the schema. Rows are unique by the exact phoneNumber string,
        // so two different spellings of one number are stored as two rows. The key is NOT NULL and
        // version is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneContact` (`phoneNumber` TEXT NOT NULL, `name` TEXT, `lastName` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`phoneNumber`))");
        // Thirty-eight columns keyed on id. group is an SQL keyword, and the backticks around
        // column names are what let this statement parse; any hand-written query that names this
        // column must quote it too. Of the 38 columns, 29 are NOT NULL. Only title, lastMessage,
        // lastParticipantName, lastParticipantImage, image, description, metadata, uniqueName and
        // userGroupHash may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ThreadVo` (`id` INTEGER NOT NULL, `joinDate` INTEGER NOT NULL, `inviterId` INTEGER NOT NULL, `lastMessageVOId` INTEGER NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `lastMessage` TEXT, `lastParticipantName` TEXT, `lastParticipantImage` TEXT, `group` INTEGER NOT NULL, `partner` INTEGER NOT NULL, `image` TEXT, `description` TEXT, `unreadCount` INTEGER NOT NULL, `lastSeenMessageId` INTEGER NOT NULL, `partnerLastMessageId` INTEGER NOT NULL, `partnerLastSeenMessageId` INTEGER NOT NULL, `partnerLastDeliveredMessageId` INTEGER NOT NULL, `lastSeenMessageNanos` INTEGER NOT NULL, `lastSeenMessageTime` INTEGER NOT NULL, `partnerLastSeenMessageTime` INTEGER NOT NULL, `partnerLastSeenMessageNanos` INTEGER NOT NULL, `partnerLastDeliveredMessageTime` INTEGER NOT NULL, `partnerLastDeliveredMessageNanos` INTEGER NOT NULL, `type` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `metadata` TEXT, `canEditInfo` INTEGER NOT NULL, `participantCount` INTEGER NOT NULL, `canSpam` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `pin` INTEGER NOT NULL, `mentioned` INTEGER NOT NULL, `uniqueName` TEXT, `userGroupHash` TEXT, `closed` INTEGER NOT NULL, `hasPinMessage` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key (id, threadId), so one participant id can hold different roles text in
        // different threads, one row per pair. This differs from CacheParticipant, whose key is id
        // alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheParticipantRoles` (`id` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `roles` TEXT, PRIMARY KEY(`id`, `threadId`))");
        // Five columns keyed on id. previousId, time and threadId are required, and uniqueId is
        // optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GapMessageVO` (`id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `uniqueId` TEXT, PRIMARY KEY(`id`))");
        // Keyed on blockId. coreId and contactId are plain required columns with no uniqueness, so
        // two rows may name the same contactId under different blockId values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheBlockedContact` (`expireDate` TEXT, `blockId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `nickName` TEXT, `profileImage` TEXT, `coreId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, PRIMARY KEY(`blockId`))");
        // Keyed on threadId, so the table holds at most one row per thread. Writing a second row
        // for a thread that already has one conflicts with the stored row. messageId, notifyAll,
        // time and participantId are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PinMessageVO` (`threadId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `text` TEXT, `notifyAll` INTEGER NOT NULL, `time` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, `metadata` TEXT, PRIMARY KEY(`threadId`))");
        // Keyed on threadId with one nullable role string, so at most one role value is stored per
        // thread. role is the first declared column, but the key is threadId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheUserRoles` (`role` TEXT, `threadId` INTEGER NOT NULL, PRIMARY KEY(`threadId`))");
        // Ten required INTEGER columns keyed on id. partnerParticipantId and threadId are stored
        // as plain numbers with no foreign key behind them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheCall` (`id` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `partnerParticipantId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Repeats the 24 CacheParticipant columns with callId added in front, keyed on id alone.
        // callId is not part of the key, so one participant id can occupy a single row here no
        // matter how many calls it belongs to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheCallParticipant` (`callId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `name` TEXT, `firstName` TEXT, `lastName` TEXT, `image` TEXT, `notSeenDuration` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `coreUserId` INTEGER NOT NULL, `contactName` TEXT, `contactFirstName` TEXT, `contactLastName` TEXT, `sendEnable` INTEGER NOT NULL, `receiveEnable` INTEGER NOT NULL, `cellphoneNumber` TEXT, `email` TEXT, `myFriend` INTEGER NOT NULL, `online` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `auditor` INTEGER NOT NULL, `keyId` TEXT, `username` TEXT, `roles` TEXT, PRIMARY KEY(`id`))");
        // Eight required integers keyed on id. They use the same names that CacheMessageVO stores
        // with a call_history_ prefix, but here none may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallHistoryVO` (`id` INTEGER NOT NULL, `creatorId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed on inviteeId. roles and contactType are nullable TEXT, and participantVOId and
        // block are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheAssistantVo` (`inviteeId` INTEGER NOT NULL, `roles` TEXT, `contactType` TEXT, `participantVOId` INTEGER NOT NULL, `block` INTEGER NOT NULL, PRIMARY KEY(`inviteeId`))");
        // Keyed on actionTime, so two history entries with the same actionTime value cannot
        // coexist; the second write conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheAssistantHistoryVo` (`actionTime` INTEGER NOT NULL, `actionType` INTEGER NOT NULL, `actionName` TEXT, `participantVOId` INTEGER NOT NULL, PRIMARY KEY(`actionTime`))");
        // One row per contactId. threadids is a single TEXT value, so the thread ids stored for a
        // contact are read and replaced as a whole, not row by row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheMutualGroupVo` (`contactId` INTEGER NOT NULL, `threadids` TEXT, PRIMARY KEY(`contactId`))");
        // Keyed on tagId. active is a required integer and name may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheTagVo` (`tagId` INTEGER NOT NULL, `name` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`tagId`))");
        // id, tagId and threadId are all nullable INTEGER columns. id is still the rowid-backed
        // primary key, so an insert with NULL id receives the next rowid. active is the one
        // required column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheTagParticipantVO` (`id` INTEGER, `tagId` INTEGER, `active` INTEGER NOT NULL, `threadId` INTEGER, PRIMARY KEY(`id`))");
        // Keyed on messageId, so a message is recorded at most once. threadId and time are
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheUnreadMessage` (`messageId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        // Two required integers, with one unreadCount per id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheUnreadCount` (`id` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Six required integers keyed on id. messageId, threadId and participantId are ordinary
        // columns, so one message can have many reaction rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheReactionVO` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `reaction` INTEGER NOT NULL, `time` INTEGER NOT NULL, `participantId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed on messageId alone, so one row per message. threadId is required, and
        // reactionCountVO holds that message's counts as a single TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheReactionCountVO` (`messageId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `reactionCountVO` TEXT, PRIMARY KEY(`messageId`))");
        // Same columns as CacheReactionVO without participantId, keyed on id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheUserReactionVO` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `reaction` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Sixteen columns keyed on messageId, which is declared eighth; the PRIMARY KEY clause,
        // not column order, decides the key. pushMessageId is a separate nullable TEXT column.
        // priority, notificationId and groupId are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CachePushMessage` (`isGroup` INTEGER NOT NULL, `threadName` TEXT, `threadImage` TEXT, `messageSenderUserName` TEXT, `messageSenderName` TEXT, `text` TEXT, `profileImage` TEXT, `messageId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `pushMessageId` TEXT, `threadId` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `messageChannel` TEXT, `repliable` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        // Maps each threadId to one required groupId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheThreadGroupId` (`threadId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, PRIMARY KEY(`threadId`))");
        // Room's own bookkeeping table. It is not in the invalidation tracker list, dropAllTables
        // does not drop it and clearAllTables does not empty it, so it survives a destructive
        // migration and the next statement rewrites its single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running createAllTables again
        // after dropAllTables overwrites the stored hash instead of adding a row. On later opens
        // RoomOpenHelper reads this value back and rejects the file if it matches neither hash it
        // was given.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca9745c46a5cd4ba40ca7cb815b652f7')");
      }

      // Called by RoomOpenHelper for a destructive migration. It drops the 36 entity tables,
      // leaves room_master_table in place, and then notifies the registered callbacks.
      // RoomOpenHelper runs createAllTables right afterwards, so the callbacks see a database with
      // no entity tables yet. IF EXISTS lets the drops succeed on a file where some tables never
      // existed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ChatProfileVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheContact`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheFile`");
        _db.execSQL("DROP TABLE IF EXISTS `Inviter`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheForwardInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheReplyInfoVO`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationSummery`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheMessageVO`");
        _db.execSQL("DROP TABLE IF EXISTS `WaitQueueCache`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadingQueueCache`");
        _db.execSQL("DROP TABLE IF EXISTS `SendingQueueCache`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheThreadParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `PhoneContact`");
        _db.execSQL("DROP TABLE IF EXISTS `ThreadVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheParticipantRoles`");
        _db.execSQL("DROP TABLE IF EXISTS `GapMessageVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheBlockedContact`");
        _db.execSQL("DROP TABLE IF EXISTS `PinMessageVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheUserRoles`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheCall`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheCallParticipant`");
        _db.execSQL("DROP TABLE IF EXISTS `CallHistoryVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheAssistantVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheAssistantHistoryVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheMutualGroupVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheTagVo`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheTagParticipantVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheUnreadMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheUnreadCount`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheReactionVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheReactionCountVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheUserReactionVO`");
        _db.execSQL("DROP TABLE IF EXISTS `CachePushMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheThreadGroupId`");
        // mCallbacks is the base class's list of RoomDatabase.Callback objects and is null when
        // the builder registered none. The index loop calls them in registration order, and the
        // size is read once before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after the tables of a new file have been created and the identity recorded. It
      // forwards to callbacks so they can seed data. SQLite does not call it again on later opens
      // of an existing file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard and ordered loop as in dropAllTables. With no callbacks the method does
        // nothing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the stored identity hash. The order
      // of steps matters: mDatabase has to be set before internalInitInvalidationTracker prepares
      // change tracking on this connection. Both have to finish before user callbacks run, so a
      // callback that queries or observes tables finds the database ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class so its query and transaction methods have a
        // database to work on.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection. Observers registered
        // through the tracker depend on this step to hear about changes to the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before the configured migrations run. DBUtil.dropFtsSyncTriggers removes Room's
      // full-text sync triggers so that migrations can alter tables without them firing. The empty
      // shadow-table map in createInvalidationTracker means this schema registers no full-text
      // tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no full-text sync triggers in this schema, nothing has to be rebuilt
      // after migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live file with the expected layout, table by table, and returns at the first
      // mismatch. RoomOpenHelper calls it after running migrations, and also when a newly created
      // file turns out not to be empty. A false result makes RoomOpenHelper throw with the message
      // built below. So a migration that leaves any column's name, type, nullability or key
      // position different from these expectations stops the database from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of ChatProfileVO. Each block builds a TableInfo from hard-coded columns,
        // reads the real table with TableInfo.read and compares the two. The HashMap capacity is
        // the column count, here 3.
        final HashMap<String, TableInfo.Column> _columnsChatProfileVO = new HashMap<String, TableInfo.Column>(3);
        // Column arguments, in order: name, declared type, notNull, position in the primary key
        // (1-based, with 0 meaning not a key column), default value, and the source of the
        // expectation. A null default means no DEFAULT clause is expected, which matches the
        // CREATE statements, none of which declares one.
        _columnsChatProfileVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatProfileVO.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatProfileVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected here, and none of the 36 blocks expects any,
        // matching the CREATE statements above. An index added to an entity therefore needs both a
        // CREATE INDEX in createAllTables and an entry in that table's index set, or this check
        // fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatProfileVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatProfileVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatProfileVO = new TableInfo("ChatProfileVO", _columnsChatProfileVO, _foreignKeysChatProfileVO, _indicesChatProfileVO);
        final TableInfo _existingChatProfileVO = TableInfo.read(_db, "ChatProfileVO");
        // Columns sit in a map keyed by name, so their order plays no part. Only the set of names
        // and each column's attributes are compared, and reordering columns in a CREATE statement
        // would still pass.
        if (! _infoChatProfileVO.equals(_existingChatProfileVO)) {
          // Returning here stops at the first differing table, and later tables are not checked.
          // The message names the table and its entity class, then prints the expected and found
          // TableInfo dumps one after the other.
          return new RoomOpenHelper.ValidationResult(false, "ChatProfileVO(com.fennolin.quasara.chat.user.profile.ChatProfileVO).\n"
                  + " Expected:\n" + _infoChatProfileVO + "\n"
                  + " Found:\n" + _existingChatProfileVO);
        }
        // Nineteen expected columns. linkedUser_id, coreUserId and blocked are expected with
        // notNull false, so a migration that turns any of them into NOT NULL fails here even if
        // the data fits.
        final HashMap<String, TableInfo.Column> _columnsCacheContact = new HashMap<String, TableInfo.Column>(19);
        _columnsCacheContact.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("blocked", new TableInfo.Column("blocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("hasUser", new TableInfo.Column("hasUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("linkedUser_id", new TableInfo.Column("linkedUser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("linkedUser_username", new TableInfo.Column("linkedUser_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheContact.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheContact = new TableInfo("CacheContact", _columnsCacheContact, _foreignKeysCacheContact, _indicesCacheContact);
        final TableInfo _existingCacheContact = TableInfo.read(_db, "CacheContact");
        if (! _infoCacheContact.equals(_existingCacheContact)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheContact(com.fennolin.quasara.cachemodel.CacheContact).\n"
                  + " Expected:\n" + _infoCacheContact + "\n"
                  + " Found:\n" + _existingCacheContact);
        }
        // Only id's type, notNull flag and key position are described. AUTOINCREMENT is not part
        // of a TableInfo column, so this block does not check whether that clause is present.
        final HashMap<String, TableInfo.Column> _columnsCacheFile = new HashMap<String, TableInfo.Column>(5);
        _columnsCacheFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheFile.put("localUri", new TableInfo.Column("localUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheFile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheFile.put("hashCode", new TableInfo.Column("hashCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheFile.put("quality", new TableInfo.Column("quality", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheFile = new TableInfo("CacheFile", _columnsCacheFile, _foreignKeysCacheFile, _indicesCacheFile);
        final TableInfo _existingCacheFile = TableInfo.read(_db, "CacheFile");
        if (! _infoCacheFile.equals(_existingCacheFile)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheFile(com.fennolin.quasara.cachemodel.CacheFile).\n"
                  + " Expected:\n" + _infoCacheFile + "\n"
                  + " Found:\n" + _existingCacheFile);
        }
        // Eight expected columns. Here blocked carries notNull true, while the CacheContact block
        // expects false for its blocked column, so the two blocks differ in that one attribute.
        final HashMap<String, TableInfo.Column> _columnsInviter = new HashMap<String, TableInfo.Column>(8);
        _columnsInviter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInviter.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInviter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInviter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInviter = new TableInfo("Inviter", _columnsInviter, _foreignKeysInviter, _indicesInviter);
        final TableInfo _existingInviter = TableInfo.read(_db, "Inviter");
        if (! _infoInviter.equals(_existingInviter)) {
          return new RoomOpenHelper.ValidationResult(false, "Inviter(com.fennolin.quasara.mainmodel.Inviter).\n"
                  + " Expected:\n" + _infoInviter + "\n"
                  + " Found:\n" + _existingInviter);
        }
        // Twelve expected columns: four nullable integers, two required integers and six TEXT
        // columns, all with key position 0 apart from id.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("ssoId", new TableInfo.Column("ssoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("lastSeen", new TableInfo.Column("lastSeen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sendEnable", new TableInfo.Column("sendEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("receiveEnable", new TableInfo.Column("receiveEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("contactSynced", new TableInfo.Column("contactSynced", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "UserInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.fennolin.quasara.mainmodel.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // The key column is expected under the exact name forwardInfo_Id, at position 1, with
        // conversationId required and participantId not.
        final HashMap<String, TableInfo.Column> _columnsCacheForwardInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheForwardInfo.put("forwardInfo_Id", new TableInfo.Column("forwardInfo_Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheForwardInfo.put("participantId", new TableInfo.Column("participantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheForwardInfo.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheForwardInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheForwardInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheForwardInfo = new TableInfo("CacheForwardInfo", _columnsCacheForwardInfo, _foreignKeysCacheForwardInfo, _indicesCacheForwardInfo);
        final TableInfo _existingCacheForwardInfo = TableInfo.read(_db, "CacheForwardInfo");
        if (! _infoCacheForwardInfo.equals(_existingCacheForwardInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheForwardInfo(com.fennolin.quasara.cachemodel.CacheForwardInfo).\n"
                  + " Expected:\n" + _infoCacheForwardInfo + "\n"
                  + " Found:\n" + _existingCacheForwardInfo);
        }
        // Twenty-four expected columns. id is the one with key position 1; threadId's position is
        // 0, which is what makes the key id alone.
        final HashMap<String, TableInfo.Column> _columnsCacheParticipant = new HashMap<String, TableInfo.Column>(24);
        _columnsCacheParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("contactFirstName", new TableInfo.Column("contactFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("contactLastName", new TableInfo.Column("contactLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("sendEnable", new TableInfo.Column("sendEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("receiveEnable", new TableInfo.Column("receiveEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("myFriend", new TableInfo.Column("myFriend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("auditor", new TableInfo.Column("auditor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipant.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheParticipant = new TableInfo("CacheParticipant", _columnsCacheParticipant, _foreignKeysCacheParticipant, _indicesCacheParticipant);
        final TableInfo _existingCacheParticipant = TableInfo.read(_db, "CacheParticipant");
        if (! _infoCacheParticipant.equals(_existingCacheParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheParticipant(com.fennolin.quasara.cachemodel.CacheParticipant).\n"
                  + " Expected:\n" + _infoCacheParticipant + "\n"
                  + " Found:\n" + _existingCacheParticipant);
        }
        // id is expected with notNull false yet key position 1, matching the CREATE statement's
        // nullable INTEGER key. A migration that added NOT NULL to this column would fail the
        // check.
        final HashMap<String, TableInfo.Column> _columnsCacheReplyInfoVO = new HashMap<String, TableInfo.Column>(13);
        _columnsCacheReplyInfoVO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("repliedToMessageId", new TableInfo.Column("repliedToMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("repliedToMessageTime", new TableInfo.Column("repliedToMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("repliedToMessageNanos", new TableInfo.Column("repliedToMessageNanos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("repliedToMessage", new TableInfo.Column("repliedToMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("replyPrivatelyThreadId", new TableInfo.Column("replyPrivatelyThreadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReplyInfoVO.put("replyPrivatelyThreadName", new TableInfo.Column("replyPrivatelyThreadName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheReplyInfoVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheReplyInfoVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheReplyInfoVO = new TableInfo("CacheReplyInfoVO", _columnsCacheReplyInfoVO, _foreignKeysCacheReplyInfoVO, _indicesCacheReplyInfoVO);
        final TableInfo _existingCacheReplyInfoVO = TableInfo.read(_db, "CacheReplyInfoVO");
        if (! _infoCacheReplyInfoVO.equals(_existingCacheReplyInfoVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheReplyInfoVO(com.fennolin.quasara.cachemodel.CacheReplyInfoVO).\n"
                  + " Expected:\n" + _infoCacheReplyInfoVO + "\n"
                  + " Found:\n" + _existingCacheReplyInfoVO);
        }
        // Three columns, the same expectation as ChatProfileVO under a different table name, so
        // each of the two blocks must be kept in step with its own CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsConversationSummery = new HashMap<String, TableInfo.Column>(3);
        _columnsConversationSummery.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationSummery.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationSummery.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationSummery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationSummery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationSummery = new TableInfo("ConversationSummery", _columnsConversationSummery, _foreignKeysConversationSummery, _indicesConversationSummery);
        final TableInfo _existingConversationSummery = TableInfo.read(_db, "ConversationSummery");
        if (! _infoConversationSummery.equals(_existingConversationSummery)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationSummery(com.fennolin.quasara.model.ConversationSummery).\n"
                  + " Expected:\n" + _infoConversationSummery + "\n"
                  + " Found:\n" + _existingConversationSummery);
        }
        // Thirty-three expected columns. The eight call_history_ entries all carry notNull false,
        // and the four id-reference columns (participantId, threadVoId, replyInfoVOId,
        // forwardInfoId) are nullable as well.
        final HashMap<String, TableInfo.Column> _columnsCacheMessageVO = new HashMap<String, TableInfo.Column>(33);
        _columnsCacheMessageVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("timeNanos", new TableInfo.Column("timeNanos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("editable", new TableInfo.Column("editable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("delivered", new TableInfo.Column("delivered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("hasGap", new TableInfo.Column("hasGap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("mentioned", new TableInfo.Column("mentioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("hashtags", new TableInfo.Column("hashtags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("threadVoId", new TableInfo.Column("threadVoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("replyInfoVOId", new TableInfo.Column("replyInfoVOId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("forwardInfoId", new TableInfo.Column("forwardInfoId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_id", new TableInfo.Column("call_history_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_creatorId", new TableInfo.Column("call_history_creatorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_type", new TableInfo.Column("call_history_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_createTime", new TableInfo.Column("call_history_createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_startTime", new TableInfo.Column("call_history_startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_endTime", new TableInfo.Column("call_history_endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_status", new TableInfo.Column("call_history_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMessageVO.put("call_history_isGroup", new TableInfo.Column("call_history_isGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheMessageVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheMessageVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheMessageVO = new TableInfo("CacheMessageVO", _columnsCacheMessageVO, _foreignKeysCacheMessageVO, _indicesCacheMessageVO);
        final TableInfo _existingCacheMessageVO = TableInfo.read(_db, "CacheMessageVO");
        if (! _infoCacheMessageVO.equals(_existingCacheMessageVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheMessageVO(com.fennolin.quasara.cachemodel.CacheMessageVO).\n"
                  + " Expected:\n" + _infoCacheMessageVO + "\n"
                  + " Found:\n" + _existingCacheMessageVO);
        }
        // QueueId is expected at key position 1 and id at position 0, so id is an ordinary column
        // in the queue tables even though it is called id.
        final HashMap<String, TableInfo.Column> _columnsWaitQueueCache = new HashMap<String, TableInfo.Column>(11);
        _columnsWaitQueueCache.put("QueueId", new TableInfo.Column("QueueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("asyncContent", new TableInfo.Column("asyncContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitQueueCache.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaitQueueCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaitQueueCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaitQueueCache = new TableInfo("WaitQueueCache", _columnsWaitQueueCache, _foreignKeysWaitQueueCache, _indicesWaitQueueCache);
        final TableInfo _existingWaitQueueCache = TableInfo.read(_db, "WaitQueueCache");
        if (! _infoWaitQueueCache.equals(_existingWaitQueueCache)) {
          return new RoomOpenHelper.ValidationResult(false, "WaitQueueCache(com.fennolin.quasara.cachemodel.queue.WaitQueueCache).\n"
                  + " Expected:\n" + _infoWaitQueueCache + "\n"
                  + " Found:\n" + _existingWaitQueueCache);
        }
        // Identical column expectations to WaitQueueCache, differing only in the table name and
        // the entity class named in the message.
        final HashMap<String, TableInfo.Column> _columnsUploadingQueueCache = new HashMap<String, TableInfo.Column>(11);
        _columnsUploadingQueueCache.put("QueueId", new TableInfo.Column("QueueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("asyncContent", new TableInfo.Column("asyncContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadingQueueCache.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadingQueueCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadingQueueCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadingQueueCache = new TableInfo("UploadingQueueCache", _columnsUploadingQueueCache, _foreignKeysUploadingQueueCache, _indicesUploadingQueueCache);
        final TableInfo _existingUploadingQueueCache = TableInfo.read(_db, "UploadingQueueCache");
        if (! _infoUploadingQueueCache.equals(_existingUploadingQueueCache)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadingQueueCache(com.fennolin.quasara.cachemodel.queue.UploadingQueueCache).\n"
                  + " Expected:\n" + _infoUploadingQueueCache + "\n"
                  + " Found:\n" + _existingUploadingQueueCache);
        }
        // Third identical queue expectation. A column change in one queue entity without the
        // others shows up here as a mismatch for that queue alone.
        final HashMap<String, TableInfo.Column> _columnsSendingQueueCache = new HashMap<String, TableInfo.Column>(11);
        _columnsSendingQueueCache.put("QueueId", new TableInfo.Column("QueueId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("asyncContent", new TableInfo.Column("asyncContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendingQueueCache.put("systemMetadata", new TableInfo.Column("systemMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSendingQueueCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSendingQueueCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSendingQueueCache = new TableInfo("SendingQueueCache", _columnsSendingQueueCache, _foreignKeysSendingQueueCache, _indicesSendingQueueCache);
        final TableInfo _existingSendingQueueCache = TableInfo.read(_db, "SendingQueueCache");
        if (! _infoSendingQueueCache.equals(_existingSendingQueueCache)) {
          return new RoomOpenHelper.ValidationResult(false, "SendingQueueCache(com.fennolin.quasara.cachemodel.queue.SendingQueueCache).\n"
                  + " Expected:\n" + _infoSendingQueueCache + "\n"
                  + " Found:\n" + _existingSendingQueueCache);
        }
        // threadId carries key position 1 and participantId position 2. Swapping those numbers
        // would describe a different key order and fail against the table as created.
        final HashMap<String, TableInfo.Column> _columnsCacheThreadParticipant = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheThreadParticipant.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheThreadParticipant.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheThreadParticipant.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheThreadParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheThreadParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheThreadParticipant = new TableInfo("CacheThreadParticipant", _columnsCacheThreadParticipant, _foreignKeysCacheThreadParticipant, _indicesCacheThreadParticipant);
        final TableInfo _existingCacheThreadParticipant = TableInfo.read(_db, "CacheThreadParticipant");
        if (! _infoCacheThreadParticipant.equals(_existingCacheThreadParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheThreadParticipant(com.fennolin.quasara.cachemodel.CacheThreadParticipant).\n"
                  + " Expected:\n" + _infoCacheThreadParticipant + "\n"
                  + " Found:\n" + _existingCacheThreadParticipant);
        }
        // phoneNumber is expected as TEXT with notNull true and key position 1, the one
        // non-integer key the check looks for.
        final HashMap<String, TableInfo.Column> _columnsPhoneContact = new HashMap<String, TableInfo.Column>(4);
        _columnsPhoneContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneContact.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneContact = new TableInfo("PhoneContact", _columnsPhoneContact, _foreignKeysPhoneContact, _indicesPhoneContact);
        final TableInfo _existingPhoneContact = TableInfo.read(_db, "PhoneContact");
        if (! _infoPhoneContact.equals(_existingPhoneContact)) {
          return new RoomOpenHelper.ValidationResult(false, "PhoneContact(com.fennolin.quasara.cachemodel.PhoneContact).\n"
                  + " Expected:\n" + _infoPhoneContact + "\n"
                  + " Found:\n" + _existingPhoneContact);
        }
        // Thirty-eight expected columns, including one named group. Inside these Java strings the
        // name is written without quoting, because it is only compared, not executed as SQL.
        final HashMap<String, TableInfo.Column> _columnsThreadVo = new HashMap<String, TableInfo.Column>(38);
        _columnsThreadVo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("joinDate", new TableInfo.Column("joinDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("inviterId", new TableInfo.Column("inviterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastMessageVOId", new TableInfo.Column("lastMessageVOId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastParticipantName", new TableInfo.Column("lastParticipantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastParticipantImage", new TableInfo.Column("lastParticipantImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partner", new TableInfo.Column("partner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastSeenMessageId", new TableInfo.Column("lastSeenMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastMessageId", new TableInfo.Column("partnerLastMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastSeenMessageId", new TableInfo.Column("partnerLastSeenMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastDeliveredMessageId", new TableInfo.Column("partnerLastDeliveredMessageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastSeenMessageNanos", new TableInfo.Column("lastSeenMessageNanos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("lastSeenMessageTime", new TableInfo.Column("lastSeenMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastSeenMessageTime", new TableInfo.Column("partnerLastSeenMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastSeenMessageNanos", new TableInfo.Column("partnerLastSeenMessageNanos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastDeliveredMessageTime", new TableInfo.Column("partnerLastDeliveredMessageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("partnerLastDeliveredMessageNanos", new TableInfo.Column("partnerLastDeliveredMessageNanos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("canEditInfo", new TableInfo.Column("canEditInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("participantCount", new TableInfo.Column("participantCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("canSpam", new TableInfo.Column("canSpam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("pin", new TableInfo.Column("pin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("mentioned", new TableInfo.Column("mentioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("uniqueName", new TableInfo.Column("uniqueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("userGroupHash", new TableInfo.Column("userGroupHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("closed", new TableInfo.Column("closed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("hasPinMessage", new TableInfo.Column("hasPinMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThreadVo.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThreadVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThreadVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThreadVo = new TableInfo("ThreadVo", _columnsThreadVo, _foreignKeysThreadVo, _indicesThreadVo);
        final TableInfo _existingThreadVo = TableInfo.read(_db, "ThreadVo");
        if (! _infoThreadVo.equals(_existingThreadVo)) {
          return new RoomOpenHelper.ValidationResult(false, "ThreadVo(com.fennolin.quasara.cachemodel.ThreadVo).\n"
                  + " Expected:\n" + _infoThreadVo + "\n"
                  + " Found:\n" + _existingThreadVo);
        }
        // id at key position 1 and threadId at position 2, mirroring PRIMARY KEY(id, threadId) in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCacheParticipantRoles = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheParticipantRoles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipantRoles.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheParticipantRoles.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheParticipantRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheParticipantRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheParticipantRoles = new TableInfo("CacheParticipantRoles", _columnsCacheParticipantRoles, _foreignKeysCacheParticipantRoles, _indicesCacheParticipantRoles);
        final TableInfo _existingCacheParticipantRoles = TableInfo.read(_db, "CacheParticipantRoles");
        if (! _infoCacheParticipantRoles.equals(_existingCacheParticipantRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheParticipantRoles(com.fennolin.quasara.cachemodel.CacheParticipantRoles).\n"
                  + " Expected:\n" + _infoCacheParticipantRoles + "\n"
                  + " Found:\n" + _existingCacheParticipantRoles);
        }
        // Five expected columns; uniqueId is the single one allowed to be NULL.
        final HashMap<String, TableInfo.Column> _columnsGapMessageVO = new HashMap<String, TableInfo.Column>(5);
        _columnsGapMessageVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGapMessageVO.put("previousId", new TableInfo.Column("previousId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGapMessageVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGapMessageVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGapMessageVO.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGapMessageVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGapMessageVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGapMessageVO = new TableInfo("GapMessageVO", _columnsGapMessageVO, _foreignKeysGapMessageVO, _indicesGapMessageVO);
        final TableInfo _existingGapMessageVO = TableInfo.read(_db, "GapMessageVO");
        if (! _infoGapMessageVO.equals(_existingGapMessageVO)) {
          return new RoomOpenHelper.ValidationResult(false, "GapMessageVO(com.fennolin.quasara.cachemodel.GapMessageVO).\n"
                  + " Expected:\n" + _infoGapMessageVO + "\n"
                  + " Found:\n" + _existingGapMessageVO);
        }
        // blockId is the key at position 1 even though expireDate is declared first. The other
        // required integers are coreId and contactId.
        final HashMap<String, TableInfo.Column> _columnsCacheBlockedContact = new HashMap<String, TableInfo.Column>(8);
        _columnsCacheBlockedContact.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("coreId", new TableInfo.Column("coreId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheBlockedContact.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheBlockedContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheBlockedContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheBlockedContact = new TableInfo("CacheBlockedContact", _columnsCacheBlockedContact, _foreignKeysCacheBlockedContact, _indicesCacheBlockedContact);
        final TableInfo _existingCacheBlockedContact = TableInfo.read(_db, "CacheBlockedContact");
        if (! _infoCacheBlockedContact.equals(_existingCacheBlockedContact)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheBlockedContact(com.fennolin.quasara.cachemodel.CacheBlockedContact).\n"
                  + " Expected:\n" + _infoCacheBlockedContact + "\n"
                  + " Found:\n" + _existingCacheBlockedContact);
        }
        // threadId is the expected key, which keeps the one-row-per-thread rule in place after any
        // migration.
        final HashMap<String, TableInfo.Column> _columnsPinMessageVO = new HashMap<String, TableInfo.Column>(7);
        _columnsPinMessageVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("notifyAll", new TableInfo.Column("notifyAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinMessageVO.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinMessageVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinMessageVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinMessageVO = new TableInfo("PinMessageVO", _columnsPinMessageVO, _foreignKeysPinMessageVO, _indicesPinMessageVO);
        final TableInfo _existingPinMessageVO = TableInfo.read(_db, "PinMessageVO");
        if (! _infoPinMessageVO.equals(_existingPinMessageVO)) {
          return new RoomOpenHelper.ValidationResult(false, "PinMessageVO(com.fennolin.quasara.mainmodel.PinMessageVO).\n"
                  + " Expected:\n" + _infoPinMessageVO + "\n"
                  + " Found:\n" + _existingPinMessageVO);
        }
        // role has key position 0 and threadId position 1. Positions count membership in the
        // primary key, not column order.
        final HashMap<String, TableInfo.Column> _columnsCacheUserRoles = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheUserRoles.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserRoles.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUserRoles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUserRoles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUserRoles = new TableInfo("CacheUserRoles", _columnsCacheUserRoles, _foreignKeysCacheUserRoles, _indicesCacheUserRoles);
        final TableInfo _existingCacheUserRoles = TableInfo.read(_db, "CacheUserRoles");
        if (! _infoCacheUserRoles.equals(_existingCacheUserRoles)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheUserRoles(com.fennolin.quasara.chat.user.user_roles.model.CacheUserRoles).\n"
                  + " Expected:\n" + _infoCacheUserRoles + "\n"
                  + " Found:\n" + _existingCacheUserRoles);
        }
        // Ten required integer columns with id as the key. Any nullable column appearing here
        // after a migration would fail.
        final HashMap<String, TableInfo.Column> _columnsCacheCall = new HashMap<String, TableInfo.Column>(10);
        _columnsCacheCall.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("partnerParticipantId", new TableInfo.Column("partnerParticipantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCall.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheCall = new TableInfo("CacheCall", _columnsCacheCall, _foreignKeysCacheCall, _indicesCacheCall);
        final TableInfo _existingCacheCall = TableInfo.read(_db, "CacheCall");
        if (! _infoCacheCall.equals(_existingCacheCall)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheCall(com.fennolin.quasara.call.persist.CacheCall).\n"
                  + " Expected:\n" + _infoCacheCall + "\n"
                  + " Found:\n" + _existingCacheCall);
        }
        // Twenty-five expected columns. callId has position 0, so the check confirms that callId
        // is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCacheCallParticipant = new HashMap<String, TableInfo.Column>(25);
        _columnsCacheCallParticipant.put("callId", new TableInfo.Column("callId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("notSeenDuration", new TableInfo.Column("notSeenDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("contactFirstName", new TableInfo.Column("contactFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("contactLastName", new TableInfo.Column("contactLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("sendEnable", new TableInfo.Column("sendEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("receiveEnable", new TableInfo.Column("receiveEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("myFriend", new TableInfo.Column("myFriend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("auditor", new TableInfo.Column("auditor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheCallParticipant.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheCallParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheCallParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheCallParticipant = new TableInfo("CacheCallParticipant", _columnsCacheCallParticipant, _foreignKeysCacheCallParticipant, _indicesCacheCallParticipant);
        final TableInfo _existingCacheCallParticipant = TableInfo.read(_db, "CacheCallParticipant");
        if (! _infoCacheCallParticipant.equals(_existingCacheCallParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheCallParticipant(com.fennolin.quasara.call.persist.CacheCallParticipant).\n"
                  + " Expected:\n" + _infoCacheCallParticipant + "\n"
                  + " Found:\n" + _existingCacheCallParticipant);
        }
        // Eight expected columns, all notNull true, unlike the prefixed copies expected in
        // CacheMessageVO.
        final HashMap<String, TableInfo.Column> _columnsCallHistoryVO = new HashMap<String, TableInfo.Column>(8);
        _columnsCallHistoryVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("creatorId", new TableInfo.Column("creatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallHistoryVO.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallHistoryVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallHistoryVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallHistoryVO = new TableInfo("CallHistoryVO", _columnsCallHistoryVO, _foreignKeysCallHistoryVO, _indicesCallHistoryVO);
        final TableInfo _existingCallHistoryVO = TableInfo.read(_db, "CallHistoryVO");
        if (! _infoCallHistoryVO.equals(_existingCallHistoryVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CallHistoryVO(com.fennolin.quasara.call.model.CallHistoryVO).\n"
                  + " Expected:\n" + _infoCallHistoryVO + "\n"
                  + " Found:\n" + _existingCallHistoryVO);
        }
        // inviteeId is expected as the key. roles and contactType are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCacheAssistantVo = new HashMap<String, TableInfo.Column>(5);
        _columnsCacheAssistantVo.put("inviteeId", new TableInfo.Column("inviteeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantVo.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantVo.put("contactType", new TableInfo.Column("contactType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantVo.put("participantVOId", new TableInfo.Column("participantVOId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantVo.put("block", new TableInfo.Column("block", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheAssistantVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheAssistantVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheAssistantVo = new TableInfo("CacheAssistantVo", _columnsCacheAssistantVo, _foreignKeysCacheAssistantVo, _indicesCacheAssistantVo);
        final TableInfo _existingCacheAssistantVo = TableInfo.read(_db, "CacheAssistantVo");
        if (! _infoCacheAssistantVo.equals(_existingCacheAssistantVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheAssistantVo(com.fennolin.quasara.cachemodel.CacheAssistantVo).\n"
                  + " Expected:\n" + _infoCacheAssistantVo + "\n"
                  + " Found:\n" + _existingCacheAssistantVo);
        }
        // actionTime is the expected key, so a migration that changed the key to another column
        // would fail here.
        final HashMap<String, TableInfo.Column> _columnsCacheAssistantHistoryVo = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheAssistantHistoryVo.put("actionTime", new TableInfo.Column("actionTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantHistoryVo.put("actionType", new TableInfo.Column("actionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantHistoryVo.put("actionName", new TableInfo.Column("actionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheAssistantHistoryVo.put("participantVOId", new TableInfo.Column("participantVOId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheAssistantHistoryVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheAssistantHistoryVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheAssistantHistoryVo = new TableInfo("CacheAssistantHistoryVo", _columnsCacheAssistantHistoryVo, _foreignKeysCacheAssistantHistoryVo, _indicesCacheAssistantHistoryVo);
        final TableInfo _existingCacheAssistantHistoryVo = TableInfo.read(_db, "CacheAssistantHistoryVo");
        if (! _infoCacheAssistantHistoryVo.equals(_existingCacheAssistantHistoryVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheAssistantHistoryVo(com.fennolin.quasara.cachemodel.CacheAssistantHistoryVo).\n"
                  + " Expected:\n" + _infoCacheAssistantHistoryVo + "\n"
                  + " Found:\n" + _existingCacheAssistantHistoryVo);
        }
        // Two expected columns: the integer key contactId and the nullable TEXT threadids.
        final HashMap<String, TableInfo.Column> _columnsCacheMutualGroupVo = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheMutualGroupVo.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheMutualGroupVo.put("threadids", new TableInfo.Column("threadids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheMutualGroupVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheMutualGroupVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheMutualGroupVo = new TableInfo("CacheMutualGroupVo", _columnsCacheMutualGroupVo, _foreignKeysCacheMutualGroupVo, _indicesCacheMutualGroupVo);
        final TableInfo _existingCacheMutualGroupVo = TableInfo.read(_db, "CacheMutualGroupVo");
        if (! _infoCacheMutualGroupVo.equals(_existingCacheMutualGroupVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheMutualGroupVo(com.fennolin.quasara.cachemodel.CacheMutualGroupVo).\n"
                  + " Expected:\n" + _infoCacheMutualGroupVo + "\n"
                  + " Found:\n" + _existingCacheMutualGroupVo);
        }
        // Three expected columns, with tagId as the key and active required.
        final HashMap<String, TableInfo.Column> _columnsCacheTagVo = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheTagVo.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTagVo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTagVo.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheTagVo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheTagVo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheTagVo = new TableInfo("CacheTagVo", _columnsCacheTagVo, _foreignKeysCacheTagVo, _indicesCacheTagVo);
        final TableInfo _existingCacheTagVo = TableInfo.read(_db, "CacheTagVo");
        if (! _infoCacheTagVo.equals(_existingCacheTagVo)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheTagVo(com.fennolin.quasara.cachemodel.CacheTagVo).\n"
                  + " Expected:\n" + _infoCacheTagVo + "\n"
                  + " Found:\n" + _existingCacheTagVo);
        }
        // id is expected nullable at key position 1, and tagId and threadId nullable without key
        // positions. active is the single notNull column.
        final HashMap<String, TableInfo.Column> _columnsCacheTagParticipantVO = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheTagParticipantVO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTagParticipantVO.put("tagId", new TableInfo.Column("tagId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTagParticipantVO.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheTagParticipantVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheTagParticipantVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheTagParticipantVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheTagParticipantVO = new TableInfo("CacheTagParticipantVO", _columnsCacheTagParticipantVO, _foreignKeysCacheTagParticipantVO, _indicesCacheTagParticipantVO);
        final TableInfo _existingCacheTagParticipantVO = TableInfo.read(_db, "CacheTagParticipantVO");
        if (! _infoCacheTagParticipantVO.equals(_existingCacheTagParticipantVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheTagParticipantVO(com.fennolin.quasara.cachemodel.CacheTagParticipantVO).\n"
                  + " Expected:\n" + _infoCacheTagParticipantVO + "\n"
                  + " Found:\n" + _existingCacheTagParticipantVO);
        }
        // messageId is the expected key, and threadId and time are required.
        final HashMap<String, TableInfo.Column> _columnsCacheUnreadMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheUnreadMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUnreadMessage.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUnreadMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUnreadMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUnreadMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUnreadMessage = new TableInfo("CacheUnreadMessage", _columnsCacheUnreadMessage, _foreignKeysCacheUnreadMessage, _indicesCacheUnreadMessage);
        final TableInfo _existingCacheUnreadMessage = TableInfo.read(_db, "CacheUnreadMessage");
        if (! _infoCacheUnreadMessage.equals(_existingCacheUnreadMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheUnreadMessage(com.fennolin.quasara.cachemodel.unread.CacheUnreadMessage).\n"
                  + " Expected:\n" + _infoCacheUnreadMessage + "\n"
                  + " Found:\n" + _existingCacheUnreadMessage);
        }
        // Two required integers, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsCacheUnreadCount = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheUnreadCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUnreadCount.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUnreadCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUnreadCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUnreadCount = new TableInfo("CacheUnreadCount", _columnsCacheUnreadCount, _foreignKeysCacheUnreadCount, _indicesCacheUnreadCount);
        final TableInfo _existingCacheUnreadCount = TableInfo.read(_db, "CacheUnreadCount");
        if (! _infoCacheUnreadCount.equals(_existingCacheUnreadCount)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheUnreadCount(com.fennolin.quasara.cachemodel.unread.CacheUnreadCount).\n"
                  + " Expected:\n" + _infoCacheUnreadCount + "\n"
                  + " Found:\n" + _existingCacheUnreadCount);
        }
        // Six required integers with id as the key. participantId is expected here but not in
        // CacheUserReactionVO.
        final HashMap<String, TableInfo.Column> _columnsCacheReactionVO = new HashMap<String, TableInfo.Column>(6);
        _columnsCacheReactionVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReactionVO.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReactionVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReactionVO.put("reaction", new TableInfo.Column("reaction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReactionVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReactionVO.put("participantId", new TableInfo.Column("participantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheReactionVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheReactionVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheReactionVO = new TableInfo("CacheReactionVO", _columnsCacheReactionVO, _foreignKeysCacheReactionVO, _indicesCacheReactionVO);
        final TableInfo _existingCacheReactionVO = TableInfo.read(_db, "CacheReactionVO");
        if (! _infoCacheReactionVO.equals(_existingCacheReactionVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheReactionVO(com.fennolin.quasara.cachemodel.CacheReactionVO).\n"
                  + " Expected:\n" + _infoCacheReactionVO + "\n"
                  + " Found:\n" + _existingCacheReactionVO);
        }
        // messageId is the key, threadId is required, and reactionCountVO is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCacheReactionCountVO = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheReactionCountVO.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReactionCountVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheReactionCountVO.put("reactionCountVO", new TableInfo.Column("reactionCountVO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheReactionCountVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheReactionCountVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheReactionCountVO = new TableInfo("CacheReactionCountVO", _columnsCacheReactionCountVO, _foreignKeysCacheReactionCountVO, _indicesCacheReactionCountVO);
        final TableInfo _existingCacheReactionCountVO = TableInfo.read(_db, "CacheReactionCountVO");
        if (! _infoCacheReactionCountVO.equals(_existingCacheReactionCountVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheReactionCountVO(com.fennolin.quasara.cachemodel.CacheReactionCountVO).\n"
                  + " Expected:\n" + _infoCacheReactionCountVO + "\n"
                  + " Found:\n" + _existingCacheReactionCountVO);
        }
        // Five required integers. It has the CacheReactionVO layout without participantId.
        final HashMap<String, TableInfo.Column> _columnsCacheUserReactionVO = new HashMap<String, TableInfo.Column>(5);
        _columnsCacheUserReactionVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserReactionVO.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserReactionVO.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserReactionVO.put("reaction", new TableInfo.Column("reaction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheUserReactionVO.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheUserReactionVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheUserReactionVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheUserReactionVO = new TableInfo("CacheUserReactionVO", _columnsCacheUserReactionVO, _foreignKeysCacheUserReactionVO, _indicesCacheUserReactionVO);
        final TableInfo _existingCacheUserReactionVO = TableInfo.read(_db, "CacheUserReactionVO");
        if (! _infoCacheUserReactionVO.equals(_existingCacheUserReactionVO)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheUserReactionVO(com.fennolin.quasara.cachemodel.CacheUserReactionVO).\n"
                  + " Expected:\n" + _infoCacheUserReactionVO + "\n"
                  + " Found:\n" + _existingCacheUserReactionVO);
        }
        // Sixteen expected columns. messageId has key position 1 even though it is the eighth
        // entry put into the map, because only the position number is compared.
        final HashMap<String, TableInfo.Column> _columnsCachePushMessage = new HashMap<String, TableInfo.Column>(16);
        _columnsCachePushMessage.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("threadName", new TableInfo.Column("threadName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("threadImage", new TableInfo.Column("threadImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("messageSenderUserName", new TableInfo.Column("messageSenderUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("messageSenderName", new TableInfo.Column("messageSenderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("pushMessageId", new TableInfo.Column("pushMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("messageChannel", new TableInfo.Column("messageChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("repliable", new TableInfo.Column("repliable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachePushMessage.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachePushMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachePushMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachePushMessage = new TableInfo("CachePushMessage", _columnsCachePushMessage, _foreignKeysCachePushMessage, _indicesCachePushMessage);
        final TableInfo _existingCachePushMessage = TableInfo.read(_db, "CachePushMessage");
        if (! _infoCachePushMessage.equals(_existingCachePushMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "CachePushMessage(com.fennolin.quasara.notification.CachePushMessage).\n"
                  + " Expected:\n" + _infoCachePushMessage + "\n"
                  + " Found:\n" + _existingCachePushMessage);
        }
        // Last table checked. Both columns are required, with threadId as the key.
        final HashMap<String, TableInfo.Column> _columnsCacheThreadGroupId = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheThreadGroupId.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheThreadGroupId.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheThreadGroupId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheThreadGroupId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheThreadGroupId = new TableInfo("CacheThreadGroupId", _columnsCacheThreadGroupId, _foreignKeysCacheThreadGroupId, _indicesCacheThreadGroupId);
        final TableInfo _existingCacheThreadGroupId = TableInfo.read(_db, "CacheThreadGroupId");
        if (! _infoCacheThreadGroupId.equals(_existingCacheThreadGroupId)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheThreadGroupId(com.fennolin.quasara.notification.CacheThreadGroupId).\n"
                  + " Expected:\n" + _infoCacheThreadGroupId + "\n"
                  + " Found:\n" + _existingCacheThreadGroupId);
        }
        // Reached only when all 36 comparisons matched. The success result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca9745c46a5cd4ba40ca7cb815b652f7", "1028e603ef7097e69d4c969251f902d5");
    // The file name comes from the configuration. Room's in-memory builder leaves it null, which
    // the SQLite open helper treats as a database held in memory instead of in a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration picks the SQLite implementation. The helper it returns owns
    // the connection and calls _openCallback when the file is created, upgraded, downgraded or
    // opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Names the tables whose changes the invalidation tracker reports to observers. A table missing
  // from this list would raise no notifications when it changes, so the list must name the same 36
  // tables as createAllTables.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text tables exist, so changes are tracked directly on the listed
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view name has to be expanded to the tables
    // behind it.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names appear in the same order as in createAllTables. Order has no effect on tracking,
    // but a misspelt name would not match any real table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ChatProfileVO","CacheContact","CacheFile","Inviter","UserInfo","CacheForwardInfo","CacheParticipant","CacheReplyInfoVO","ConversationSummery","CacheMessageVO","WaitQueueCache","UploadingQueueCache","SendingQueueCache","CacheThreadParticipant","PhoneContact","ThreadVo","CacheParticipantRoles","GapMessageVO","CacheBlockedContact","PinMessageVO","CacheUserRoles","CacheCall","CacheCallParticipant","CallHistoryVO","CacheAssistantVo","CacheAssistantHistoryVo","CacheMutualGroupVo","CacheTagVo","CacheTagParticipantVO","CacheUnreadMessage","CacheUnreadCount","CacheReactionVO","CacheReactionCountVO","CacheUserReactionVO","CachePushMessage","CacheThreadGroupId");
  }

  // Removes every row from the 36 entity tables in one transaction while keeping the tables, then
  // compacts the file. If any DELETE throws, setTransactionSuccessful is skipped, endTransaction
  // rolls back, and no table is left half cleared. room_master_table is not touched, so the
  // identity check still passes on the next open.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // builder; the deletes, the checkpoint and VACUUM all do disk work.
    super.assertNotMainThread();
    // If the file has not been opened yet, obtaining the writable database here runs creation or
    // migration through the callback from createOpenHelper before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins the transaction through the base class so the invalidation tracker is synced before
      // the writes. If a transaction is already open on this thread, this one nests inside it.
      super.beginTransaction();
      // None of the tables has a foreign key, so the order of these deletes has no effect on
      // whether they succeed.
      _db.execSQL("DELETE FROM `ChatProfileVO`");
      _db.execSQL("DELETE FROM `CacheContact`");
      _db.execSQL("DELETE FROM `CacheFile`");
      _db.execSQL("DELETE FROM `Inviter`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `CacheForwardInfo`");
      _db.execSQL("DELETE FROM `CacheParticipant`");
      _db.execSQL("DELETE FROM `CacheReplyInfoVO`");
      _db.execSQL("DELETE FROM `ConversationSummery`");
      _db.execSQL("DELETE FROM `CacheMessageVO`");
      // DELETE without WHERE empties the table but leaves its sqlite_sequence entry in place, so
      // AUTOINCREMENT keys keep counting. If the last QueueId was 57, the first row queued after a
      // clear gets 58. CacheFile and the other two queue tables behave the same way.
      _db.execSQL("DELETE FROM `WaitQueueCache`");
      _db.execSQL("DELETE FROM `UploadingQueueCache`");
      _db.execSQL("DELETE FROM `SendingQueueCache`");
      _db.execSQL("DELETE FROM `CacheThreadParticipant`");
      _db.execSQL("DELETE FROM `PhoneContact`");
      _db.execSQL("DELETE FROM `ThreadVo`");
      _db.execSQL("DELETE FROM `CacheParticipantRoles`");
      _db.execSQL("DELETE FROM `GapMessageVO`");
      _db.execSQL("DELETE FROM `CacheBlockedContact`");
      _db.execSQL("DELETE FROM `PinMessageVO`");
      _db.execSQL("DELETE FROM `CacheUserRoles`");
      _db.execSQL("DELETE FROM `CacheCall`");
      _db.execSQL("DELETE FROM `CacheCallParticipant`");
      _db.execSQL("DELETE FROM `CallHistoryVO`");
      _db.execSQL("DELETE FROM `CacheAssistantVo`");
      _db.execSQL("DELETE FROM `CacheAssistantHistoryVo`");
      _db.execSQL("DELETE FROM `CacheMutualGroupVo`");
      _db.execSQL("DELETE FROM `CacheTagVo`");
      _db.execSQL("DELETE FROM `CacheTagParticipantVO`");
      _db.execSQL("DELETE FROM `CacheUnreadMessage`");
      _db.execSQL("DELETE FROM `CacheUnreadCount`");
      _db.execSQL("DELETE FROM `CacheReactionVO`");
      _db.execSQL("DELETE FROM `CacheReactionCountVO`");
      _db.execSQL("DELETE FROM `CacheUserReactionVO`");
      _db.execSQL("DELETE FROM `CachePushMessage`");
      _db.execSQL("DELETE FROM `CacheThreadGroupId`");
      // Success is marked only after the last DELETE, so a failure in any of the 36 statements
      // takes the rollback path.
      super.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back when success was not marked. The steps after it run in both cases,
      // including after a failed delete.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When an outer transaction on this connection
      // is still open, for example because clearAllTables was called from inside runInTransaction,
      // the nested end above leaves it open and the vacuum is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. Once the DAO exists, the unlocked read returns at once;
  // otherwise the lock on this database object makes concurrent first callers create a single
  // MessageDao_Impl and all receive it. The eleven getters below use the same pattern and the same
  // lock, so creating one DAO briefly holds up the first creation of another.
  @Override
  public MessageDao getMessageDao() {
    // Fast path with no locking. It relies on the field being volatile to observe a completed
    // instance.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      // Locks this database object, which is the same monitor the other DAO getters use.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock.
        if(_messageDao == null) {
          // The DAO is built with this database instance, through which it runs its statements.
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Lazily creates and caches MessageQueueDao_Impl with the same double-checked lock on this
  // object as getMessageDao.
  @Override
  public MessageQueueDao getMessageQueueDao() {
    if (_messageQueueDao != null) {
      return _messageQueueDao;
    } else {
      synchronized(this) {
        if(_messageQueueDao == null) {
          _messageQueueDao = new MessageQueueDao_Impl(this);
        }
        return _messageQueueDao;
      }
    }
  }

  // Returns the cached PhoneContactDao, creating PhoneContactDao_Impl under the shared lock on
  // first use.
  @Override
  public PhoneContactDao getPhoneContactDao() {
    if (_phoneContactDao != null) {
      return _phoneContactDao;
    } else {
      synchronized(this) {
        if(_phoneContactDao == null) {
          _phoneContactDao = new PhoneContactDao_Impl(this);
        }
        return _phoneContactDao;
      }
    }
  }

  // Returns UnreadMessagesDao under the name getUnreadDao. The field, the lock and the creation
  // pattern match the other getters.
  @Override
  public UnreadMessagesDao getUnreadDao() {
    if (_unreadMessagesDao != null) {
      return _unreadMessagesDao;
    } else {
      synchronized(this) {
        if(_unreadMessagesDao == null) {
          _unreadMessagesDao = new UnreadMessagesDao_Impl(this);
        }
        return _unreadMessagesDao;
      }
    }
  }

  // Creates ThreadDao_Impl once, on first request, and returns the same instance afterwards.
  @Override
  public ThreadDao getThreadDao() {
    if (_threadDao != null) {
      return _threadDao;
    } else {
      synchronized(this) {
        if(_threadDao == null) {
          _threadDao = new ThreadDao_Impl(this);
        }
        return _threadDao;
      }
    }
  }

  // Lazily builds AssistantDao_Impl. Concurrent first callers serialise on this object and receive
  // one shared instance.
  @Override
  public AssistantDao getAssistantDao() {
    if (_assistantDao != null) {
      return _assistantDao;
    } else {
      synchronized(this) {
        if(_assistantDao == null) {
          _assistantDao = new AssistantDao_Impl(this);
        }
        return _assistantDao;
      }
    }
  }

  // Returns the cached CallDao, constructing CallDao_Impl the first time under the database lock.
  @Override
  public CallDao getCallDao() {
    if (_callDao != null) {
      return _callDao;
    } else {
      synchronized(this) {
        if(_callDao == null) {
          _callDao = new CallDao_Impl(this);
        }
        return _callDao;
      }
    }
  }

  // Creates UserDao_Impl on first use and reuses it on later calls.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Lazily builds FileDao_Impl with the same double-checked locking as the other getters.
  @Override
  public FileDao getFileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  // Returns the single cached TagDao, creating TagDao_Impl under the lock when it is still null.
  @Override
  public TagDao getTagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  // Creates MutualGroupDao_Impl once and hands the same object to later callers.
  @Override
  public MutualGroupDao getMutualGroupDao() {
    if (_mutualGroupDao != null) {
      return _mutualGroupDao;
    } else {
      synchronized(this) {
        if(_mutualGroupDao == null) {
          _mutualGroupDao = new MutualGroupDao_Impl(this);
        }
        return _mutualGroupDao;
      }
    }
  }

  // Last of the twelve lazy getters. It builds ReactionDao_Impl under the shared lock on first
  // request.
  @Override
  public ReactionDao getReactionDao() {
    if (_reactionDao != null) {
      return _reactionDao;
    } else {
      synchronized(this) {
        if(_reactionDao == null) {
          _reactionDao = new ReactionDao_Impl(this);
        }
        return _reactionDao;
      }
    }
  }

  // No automatic migrations are declared. An upgrade from an older version therefore relies on
  // Migration objects supplied through the configuration, or on destructive fallback through
  // dropAllTables and createAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList with no arguments returns a fixed-size empty list, so it cannot be added to
    // later.
    return Arrays.asList();
  }

  // Returns an empty set because no automatic migration needs a spec class. Room's builder
  // therefore expects no AutoMigrationSpec instances to be supplied for this database.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the type converter classes its implementation reports needing. Room
  // uses this map during initialisation to match converter instances added through the builder
  // against what each DAO requires.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, twelve in all, matching the twelve getters above. Each list comes from
    // the DAO implementation's own getRequiredConverters.
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageQueueDao.class, MessageQueueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneContactDao.class, PhoneContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnreadMessagesDao.class, UnreadMessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThreadDao.class, ThreadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssistantDao.class, AssistantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallDao.class, CallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MutualGroupDao.class, MutualGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReactionDao.class, ReactionDao_Impl.getRequiredConverters());
    // A fresh HashMap is built on every call, so callers get an independent map they can change
    // without affecting later calls.
    return _typeConvertersMap;
  }
}
