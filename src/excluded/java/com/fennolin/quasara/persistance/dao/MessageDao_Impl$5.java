/*
 * Upserts GapMessageVO rows with INSERT OR REPLACE. Each row holds id, previousId, time, threadId
 * and an optional uniqueId, bound in that column order.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.GapMessageVO;

class MessageDao_Impl$5 extends EntityInsertionAdapter<GapMessageVO> {
    public MessageDao_Impl$5(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `GapMessageVO` (`id`,`previousId`,`time`,`threadId`,`uniqueId`) VALUES (?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, GapMessageVO value) {
        // The four numeric fields are primitives and are always bound, so only uniqueId, a string,
        // can be stored as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPreviousId());
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getThreadId());
        if (value.getUniqueId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getUniqueId());
        }
    }
}
