/*
 * Upserts CachePushMessage rows with INSERT OR REPLACE across sixteen columns. bind walks the
 * column list of createQuery in order, so placeholder index n holds the n-th named column.
 * Booleans become 0 or 1, nullable strings become NULL, and numeric fields are bound as longs.
 * Adding or reordering a column means editing both the query text and the matching index in bind.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.notification.CachePushMessage;

class MessageDao_Impl$7 extends EntityInsertionAdapter<CachePushMessage> {
    public MessageDao_Impl$7(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `CachePushMessage` (`isGroup`,`threadName`,`threadImage`,`messageSenderUserName`,`messageSenderName`,`text`,`profileImage`,`messageId`,`time`,`pushMessageId`,`threadId`,`priority`,`messageChannel`,`repliable`,`notificationId`,`groupId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, CachePushMessage value) {
        // isGroup is the first column: true binds 1, false binds 0.
        stmt.bindLong(1, value.isGroup() ? 1 : 0);
        if (value.getThreadName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getThreadName());
        }
        if (value.getThreadImage() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getThreadImage());
        }
        if (value.getMessageSenderUserName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getMessageSenderUserName());
        }
        if (value.getMessageSenderName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getMessageSenderName());
        }
        if (value.getText() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getText());
        }
        if (value.getProfileImage() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getProfileImage());
        }
        // messageId and time are primitives and never NULL, and the deletion adapter for this
        // entity matches rows on messageId.
        stmt.bindLong(8, value.getMessageId());
        stmt.bindLong(9, value.getTime());
        // pushMessageId is a string and may be stored as NULL, unlike the numeric messageId.
        if (value.getPushMessageId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getPushMessageId());
        }
        stmt.bindLong(11, value.getThreadId());
        stmt.bindLong(12, (long) value.getPriority());
        if (value.getMessageChannel() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getMessageChannel());
        }
        // repliable is stored as 1 or 0, and notificationId and groupId follow as plain numbers at
        // indexes 15 and 16.
        stmt.bindLong(14, value.isRepliable() ? 1 : 0);
        stmt.bindLong(15, (long) value.getNotificationId());
        stmt.bindLong(16, value.getGroupId());
    }
}
