package ui

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.cardtransfer.cache.CustomerQueryAction
import app.database.EntityStatementBinder
import app.database.MultiEntityInsertAdapter
import app.database.RoomQueryFunction
import loan.LannoRaCacheEntity

/**
 * The DAO of the saved other loans (other_loan_entity), in the shape R8 left its twin destination.card.dao.BankUserDao:
 * the database and the table's upsert adapter (insert 16, update 10), which CallbackDispatcher 20/21 run.
 */
class LannoRaDao(
    @JvmField val database: RoomDatabase,
) {
    @JvmField
    val upsertAdapter = EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(16), EntityStatementBinder(10))

    /** Upserts [entities] and reads them back by the ids the upsert gave (their own ids when a row was updated). */
    suspend fun fetch(entities: List<LannoRaCacheEntity>): List<LannoRaCacheEntity>? {
        val ids = performSuspending(database, false, true) { connection ->
            entities.map { upsertAdapter.upsertAndReturnId(connection, it) }
        }
        val readIds = if (!ids.contains(-1L)) ids else entities.mapIndexed { index, entity -> if (ids[index] == -1L) entity.id else ids[index] }
        return performSuspending(database, true, false) { connection ->
            readIds.mapNotNull { androidx.room.support.c(it, 16).invoke(connection) as LannoRaCacheEntity? }
        }
    }

    /** The customer's saved loans in their order (CustomerQueryAction 15). */
    suspend fun getByCustomer(customerNumber: String?): List<LannoRaCacheEntity> =
        performSuspending(database, true, false, CustomerQueryAction(customerNumber ?: throw RuntimeException(), 15))
            as List<LannoRaCacheEntity>

    /** Stores a loan's new place in the list: its rate is the row's `order`. */
    suspend fun updateRateOrder(rate: Float, id: Long) {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare("UPDATE other_loan_entity SET `order` = ? WHERE id = ?")
            try {
                statement.bindDouble(1, rate.toDouble())
                statement.bindLong(2, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Removes the rows with the given ids; the number of rows removed. */
    suspend fun deleteByIds(ids: List<Long>): Any? {
        val sb = StringBuilder()
        sb.append("DELETE FROM other_loan_entity WHERE id IN (")
        appendPlaceholders(sb, ids.size)
        sb.append(")")
        return performSuspending(database, false, true, RoomQueryFunction(sb.toString(), ids, 12))
    }
}
