/*
 * Inserts CacheThreadGroupId rows with INSERT OR FAIL, so unlike the upserting adapters, a
 * conflicting row is not replaced and the insert fails with a constraint error.
 */
package com.fennolin.quasara.persistance.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.quasara.notification.CacheThreadGroupId;

class MessageDao_Impl$8 extends EntityInsertionAdapter<CacheThreadGroupId> {
    public MessageDao_Impl$8(RoomDatabase database) {
        super(database);
    }

    public String createQuery() {
        return "INSERT OR FAIL INTO `CacheThreadGroupId` (`threadId`,`groupId`) VALUES (?,?)";
    }

    public void bind(SupportSQLiteStatement stmt, CacheThreadGroupId value) {
        // Both bound values are numeric and never NULL.
        stmt.bindLong(1, (long) value.getThreadId());
        stmt.bindLong(2, value.getGroupId());
    }
}
