/*
 * Deletes CacheMessageVO rows through Room: createQuery supplies the DELETE text, and bind fills
 * its one placeholder for each entity before the statement runs.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.cachemodel.CacheMessageVO;

class MessageDao_Impl$10 extends EntityDeletionOrUpdateAdapter<CacheMessageVO> {
    public MessageDao_Impl$10(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM `CacheMessageVO` WHERE `id` = ?";
    }

    public void bind(SupportSQLiteStatement stmt, CacheMessageVO value) {
        // Index 1 is the only placeholder, so a row matches on id alone.
        stmt.bindLong(1, value.getId());
    }
}
