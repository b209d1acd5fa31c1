package localdb

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import localmodel.LocalItemEntity

/**
 * The local database's item DAO: its entities are upserted, on the connection the caller runs, through
 * the upsert adapter its database hands in (the table's columns are told nowhere in the tree).
 */
class LocalItemDaoImpl(
    val database: RoomDatabase,
    val upsertAdapter: EntityUpsertAdapter<LocalItemEntity>,
)
