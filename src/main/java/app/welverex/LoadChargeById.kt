/*
 * Looks up one cached charge by id through performSuspending on the DAO's database. It maps the
 * row with torviToResponseCacheMapper and returns null when no row comes back.
 */
package app.welverex

import androidx.room.support.c
import androidx.room.util.performSuspending
import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import simcard.cache.TorviToCacheEntity

class LoadChargeById(private val repository: TorviToRepository, private val id: Long) {
    suspend fun invokeSuspend(): TorviToResponseEntity? {
        val dao = repository.cacheDataSource.dao
        val entity = performSuspending(
            dao.database,
            true,
            false,
            c(id, 14)
        ) as TorviToCacheEntity?
        return entity?.let { repository.torviToResponseCacheMapper.map(it) }
    }
}
