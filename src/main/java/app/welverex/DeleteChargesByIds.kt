/*
 * Builds a Room DELETE statement with one bound placeholder per id. It runs the statement through
 * performSuspending on the DAO's database and returns whatever that call yields.
 */
package app.welverex

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.database.RoomQueryFunction

class DeleteChargesByIds(private val repository: TorviToRepository, private val ids: List<Long?>?) {
    suspend fun invokeSuspend(): Any? {
        val dao = repository.cacheDataSource.dao
        val sb = StringBuilder()
        sb.append("DELETE FROM sim_card_charge_entity WHERE id IN (")
        // With a null id list one placeholder is still written, so the statement keeps a valid IN
        // clause. For example, three ids give IN (?,?,?).
        val size = ids?.size ?: 1
        appendPlaceholders(sb, size)
        sb.append(")")
        val sql = sb.toString()
        return performSuspending(
            dao.database,
            false,
            true,
            RoomQueryFunction(sql,ids,12)
        )
    }
}
