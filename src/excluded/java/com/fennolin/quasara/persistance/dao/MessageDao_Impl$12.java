/*
 * Deletes PinMessageVO rows keyed by threadId rather than by a message id, so one entity clears
 * every row stored with that threadId.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.mainmodel.PinMessageVO;

class MessageDao_Impl$12 extends EntityDeletionOrUpdateAdapter<PinMessageVO> {
    public MessageDao_Impl$12(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM `PinMessageVO` WHERE `threadId` = ?";
    }

    public void bind(SupportSQLiteStatement stmt, PinMessageVO value) {
        // The thread id, not messageId, fills the only placeholder.
        stmt.bindLong(1, value.getThreadId());
    }
}
