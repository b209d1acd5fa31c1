package destination.card.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import mobile.banking.data.notebook.destinationcard.cache.model.DestinationCardBankUserCacheEntity as DestinationCardBankUserCache
import app.database.EntityStatementBinder
import app.database.MultiEntityInsertAdapter
import app.database.RoomQueryFunction
import app.cardtransfer.cache.CustomerQueryAction

class BankUserDao(
    val database: RoomDatabase
) {


    private val upsertAdapter =
        EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(11), EntityStatementBinder(8))

    suspend fun upsertBankUser(
        entity: DestinationCardBankUserCache
    ): DestinationCardBankUserCache? {

        val result =
            performSuspending(database, false, true, ) {
                upsertAdapter.upsertAndReturnId(
                    it,
                    entity
                )
            } ?: return null

        // an entity without a stored id is read back by the id the upsert returned
        val id = if (entity.id <= 0L) result else entity.id
        // This read is a separate call after the write call returns, so it sees the upserted row.
        return performSuspending(database, true, false, androidx.room.support.c(id, 9)) as DestinationCardBankUserCache?
    }

    suspend fun fetchBankUsers(
        entities: ArrayList<DestinationCardBankUserCache>
    ): List<DestinationCardBankUserCache>? {
        val insertedIds =
            performSuspending(database, false, true, ) { _connection ->
                entities.map {
                    upsertAdapter.upsertAndReturnId(_connection, it)
                }
            } ?: return null
        // each returned id of -1 (an updated row) is replaced by that entity's own id
        return if (!insertedIds.contains(-1L))
            selectByIds(insertedIds)
        else
            selectByIds(entities.mapIndexed { index, entity -> if (insertedIds[index] == -1L) entity.id else insertedIds[index] })
    }





    /** The customer's rows marked for deletion, still to be deleted on the server (the compiled query CustomerQueryAction 6). */
    suspend fun getMarkedForDeletion(customerNumber: String): List<DestinationCardBankUserCache> =
        performSuspending(database, true, false, CustomerQueryAction(customerNumber, 6)) as List<DestinationCardBankUserCache>

    /** All the customer's rows in display order (the compiled query CustomerQueryAction 7). */
    suspend fun getAll(customerNumber: String): List<DestinationCardBankUserCache> =
        performSuspending(database, true, false, CustomerQueryAction(customerNumber, 7)) as List<DestinationCardBankUserCache>

    /** The customer's highest order, null with no rows (the compiled query CustomerQueryAction 5). */
    suspend fun getMaxOrder(customerNumber: String): Float? =
        performSuspending(database, true, false, CustomerQueryAction(customerNumber, 5)) as Float?

    /** Marks the row for deletion (shouldDelete = 1; the compiled query support.c 10), or clears the mark (shouldDelete = 0). */
    suspend fun remove(id: Long, shouldDelete: Boolean) {
        if (shouldDelete) performSuspending(database, false, true, androidx.room.support.c(id, 10))
        else performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE destination_card_bank_user_entity SET shouldDelete = 0 WHERE id = ?")
            try {
                statement.bindLong(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Writes the card's new order. */
    suspend fun update(order: Float, id: Long) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE destination_card_bank_user_entity SET `order` = ? WHERE id = ?")
            try {
                statement.bindDouble(1, order.toDouble())
                statement.bindLong(2, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * An empty id list still builds a query, with an empty IN clause, and yields no rows.
     */
    suspend fun selectByIds(ids: List<Long>): List<DestinationCardBankUserCache> {
        val sql = buildString {
            append("SELECT * FROM destination_card_bank_user_entity WHERE id IN (")
            // One placeholder per id; three ids give "IN (?,?,?)", bound in list order.
            appendPlaceholders(this, ids.size)
            append(")")
        }
        return performSuspending(database, true, false, RoomQueryFunction(sql, ids, 7)) as List<DestinationCardBankUserCache>
    }
}
