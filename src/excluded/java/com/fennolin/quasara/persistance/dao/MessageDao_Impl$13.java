/*
 * Deletes CachePushMessage rows by messageId: Room builds the statement from createQuery and binds
 * each entity's messageId into the single placeholder.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.notification.CachePushMessage;

class MessageDao_Impl$13 extends EntityDeletionOrUpdateAdapter<CachePushMessage> {
    public MessageDao_Impl$13(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "DELETE FROM `CachePushMessage` WHERE `messageId` = ?";
    }

    public void bind(SupportSQLiteStatement stmt, CachePushMessage value) {
        // Every row sharing this messageId is removed, whatever its thread or notification fields
        // hold.
        stmt.bindLong(1, value.getMessageId());
    }
}
