/*
 * Writes CacheReplyInfoVO entities into their table with INSERT OR REPLACE, so a row that
 * conflicts on a unique key is overwritten rather than rejected. bind maps each getter to the
 * column at the same position in the column list of createQuery. It binds the boxed id and every
 * string field as SQL NULL when absent. Adding or reordering a column means changing both the
 * query text and the matching index in bind.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheReplyInfoVO;

class MessageDao_Impl$2 extends EntityInsertionAdapter<CacheReplyInfoVO> {
    public MessageDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheReplyInfoVO` (`id`,`participantId`,`repliedToMessageId`,`repliedToMessageTime`,`repliedToMessageNanos`,`messageType`,`deleted`,`repliedToMessage`,`systemMetadata`,`metadata`,`message`,`replyPrivatelyThreadId`,`replyPrivatelyThreadName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, CacheReplyInfoVO value) {
        // The id is boxed and may be null, and calling longValue on null would throw, so NULL is
        // bound instead.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId().longValue());
        }
        stmt.bindLong(2, value.getParticipantId());
        stmt.bindLong(3, value.getRepliedToMessageId());
        stmt.bindLong(4, value.getRepliedToMessageTime());
        stmt.bindLong(5, value.getRepliedToMessageNanos());
        stmt.bindLong(6, (long) value.getMessageType());
        // The boolean is stored as an integer: true becomes 1, false becomes 0.
        stmt.bindLong(7, value.isDeleted() ? 1 : 0);
        if (value.getRepliedToMessage() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getRepliedToMessage());
        }
        if (value.getSystemMetadata() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getSystemMetadata());
        }
        if (value.getMetadata() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getMetadata());
        }
        if (value.getMessage() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getMessage());
        }
        // This value is cast to long and bound as a number, so it is never NULL, unlike the thread
        // name at index 13.
        stmt.bindLong(12, (long) value.getReplyPrivatelyThreadId());
        if (value.getReplyPrivatelyThreadName() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getReplyPrivatelyThreadName());
        }
    }
}
