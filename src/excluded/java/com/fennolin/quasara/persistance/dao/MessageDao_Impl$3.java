/*
 * Upserts CacheForwardInfo rows with INSERT OR REPLACE. bind fills the three placeholders in
 * column order: forwardInfo_Id, participantId, conversationId.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheForwardInfo;

class MessageDao_Impl$3 extends EntityInsertionAdapter<CacheForwardInfo> {
    public MessageDao_Impl$3(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheForwardInfo` (`forwardInfo_Id`,`participantId`,`conversationId`) VALUES (?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, CacheForwardInfo value) {
        // getId feeds the forwardInfo_Id column, so the getter and the column carry different
        // names.
        stmt.bindLong(1, value.getId());
        // participantId is boxed and optional, so a missing value is stored as NULL.
        if (value.getParticipantId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getParticipantId().longValue());
        }
        stmt.bindLong(3, value.getConversationId());
    }
}
