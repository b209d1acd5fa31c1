/*
 * Upserts PinMessageVO rows with INSERT OR REPLACE. bind copies seven fields into the placeholders
 * in the order of the column list, storing notifyAll as 0 or 1 and text and metadata as NULL when
 * absent.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.mainmodel.PinMessageVO;

class MessageDao_Impl$6 extends EntityInsertionAdapter<PinMessageVO> {
    public MessageDao_Impl$6(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `PinMessageVO` (`threadId`,`messageId`,`text`,`notifyAll`,`time`,`participantId`,`metadata`) VALUES (?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, PinMessageVO value) {
        // threadId comes first, and the deletion adapter for this entity also matches rows on
        // threadId.
        stmt.bindLong(1, (long) value.getThreadId());
        stmt.bindLong(2, value.getMessageId());
        if (value.getText() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getText());
        }
        // true is stored as 1, false as 0.
        stmt.bindLong(4, value.isNotifyAll() ? 1 : 0);
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, (long) value.getParticipantId());
        if (value.getMetadata() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getMetadata());
        }
    }
}
