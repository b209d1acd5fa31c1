package cachedb

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import cachemodel.CacheDetailEntity

/**
 * The cache database's detail DAO: its entities are upserted, on the connection the caller runs, through
 * the upsert adapter its database hands in (the table's columns are told nowhere in the tree).
 */
class CacheDetailDaoImpl(
    val database: RoomDatabase,
    val upsertAdapter: EntityUpsertAdapter<CacheDetailEntity>,
)
