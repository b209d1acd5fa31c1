/*
 * Deletes GapMessageVO rows by id: Room prepares the DELETE from createQuery and calls bind for
 * each entity passed in.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.GapMessageVO;

class MessageDao_Impl$11 extends EntityDeletionOrUpdateAdapter<GapMessageVO> {
    public MessageDao_Impl$11(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM `GapMessageVO` WHERE `id` = ?";
    }

    public void bind(SupportSQLiteStatement stmt, GapMessageVO value) {
        // The entity's other fields are ignored, so a row matches on id alone.
        stmt.bindLong(1, value.getId());
    }
}
