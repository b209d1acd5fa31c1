/*
 * Stores payment-user destination card rows in Room by upserting one entity or a list inside a
 * writing transaction, then reading the stored rows back so callers see database state, including
 * generated ids. Both upsert paths share one adapter: the list path reads back through
 * selectByIds, while the single path uses a compiled lookup. updateOrder changes only the order
 * column of one row.
 */
package destination.card.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardPaymentUserCacheEntity
import app.database.EntityStatementBinder
import app.database.MultiEntityInsertAdapter
import app.database.RoomQueryFunction

class PaymentUserDao(
    val database: RoomDatabase
) {


    /**
     * Shared by both upsert paths, and always used on the connection of the current transaction.
     */
    private val upsertAdapter =
        EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(12), EntityStatementBinder(9))

    suspend fun upsertPaymentUser(
        entity: DestinationCardPaymentUserCacheEntity
    ):DestinationCardPaymentUserCacheEntity? {

        // The upsert runs as a writing transaction; a null block result ends the method with null
        // before any read.
        val result =
            performSuspending(database, false, true) {
                upsertAdapter.upsertAndReturnId(
                    it,
                    entity
                )
            } ?: return null

        // an entity without a stored id is read back by the id the upsert returned
        val id = if (entity.id <= 0L) result else entity.id
        return performSuspending(database, true, false, androidx.room.support.c(id, 11)) as DestinationCardPaymentUserCacheEntity?

        }


    suspend fun fetchPaymentUsers(
        entities: ArrayList<DestinationCardPaymentUserCacheEntity>
    ): List<DestinationCardPaymentUserCacheEntity>? {
        // All the upserts share one transaction. For example, entities with ids 0 and 42 that
        // return [5, -1] are read back as ids [5, 42].
        val result =
            performSuspending(database, false, true,) { _connection ->
                entities.map { upsertAdapter.upsertAndReturnId(_connection, it) }
            } ?: return null
        // each returned id of -1 (an updated row) is replaced by that entity's own id
        return selectByIds(if (!result.contains(-1L)) result  else entities.mapIndexed { index, entity -> if (result[index] == -1L) entity.id else result[index] })
    }


    /** Writes the card's new order. */
    suspend fun updateOrder(id: Long, order: Float) {
        // The Float order is bound as a double, and finally closes the statement even when step
        // throws.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE destination_card_payment_user_entity SET `order` = ? WHERE id = ?")
            try {
                statement.bindDouble(1, order.toDouble())
                statement.bindLong(2, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun selectByIds(ids: List<Long>): List<DestinationCardPaymentUserCacheEntity> {
        val sql = buildString {
            append("SELECT * FROM destination_card_payment_user_entity WHERE id IN (")
            // There is one placeholder per id, so the SQL matches the bound list; with no ORDER
            // BY, rows need not follow the order of the ids.
            appendPlaceholders(this, ids.size)
            append(")")
        }

        return performSuspending(database, true, false, RoomQueryFunction(sql, ids, 9)) as List<DestinationCardPaymentUserCacheEntity>
    }
}
