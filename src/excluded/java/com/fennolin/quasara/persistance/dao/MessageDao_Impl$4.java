/*
 * Upserts ConversationSummery rows with INSERT OR REPLACE, so an entry that conflicts on a unique
 * key replaces the stored row, including its title and metadata.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.model.ConversationSummery;

class MessageDao_Impl$4 extends EntityInsertionAdapter<ConversationSummery> {
    public MessageDao_Impl$4(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "INSERT OR REPLACE INTO `ConversationSummery` (`id`,`title`,`metadata`) VALUES (?,?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, ConversationSummery value) {
        // id is a primitive and is always bound, while title and metadata below may be stored as
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTitle());
        }
        if (value.getMetadata() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getMetadata());
        }
    }
}
