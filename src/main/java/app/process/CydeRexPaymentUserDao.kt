package app.process

import androidx.room.Dao
import androidx.room.EntityUpsertAdapter
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Upsert
import app.database.EntityStatementBinder
import app.database.MultiEntityInsertAdapter
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity as DestinationDepositPaymentUserEntity

@Dao
abstract class CydeRexPaymentUserDao(
    internal val database: RoomDatabase,
) {
    @Upsert(entity = DestinationDepositPaymentUserEntity::class) abstract suspend fun upsertPaymentUserEntity(item: DestinationDepositPaymentUserEntity): Long?

    @Upsert(entity = DestinationDepositPaymentUserEntity::class) abstract suspend fun upsertPaymentUserEntities(items: ArrayList<DestinationDepositPaymentUserEntity>): List<Long>?

    @Query("SELECT * FROM destination_deposit_payment_user_entity WHERE id = :id") abstract suspend fun findPaymentUserById(id: Long): DestinationDepositPaymentUserEntity?

    /** Writes a deposit's new order (the payment-user repository's observeDepositBalance patches the cached list after it). */
    @Query("UPDATE destination_deposit_payment_user_entity SET `order` = :order WHERE id = :id") abstract suspend fun updateOrder(id: Long, order: Float)

    @Query("SELECT * FROM destination_deposit_payment_user_entity WHERE id IN (:ids)") abstract suspend fun findPaymentUsersByIds(ids: List<Long>): List<DestinationDepositPaymentUserEntity>

    /**
     * Runs the upsert and the read-back in one transaction so the returned row matches what was
     * written.
     */
    @Transaction
    open suspend fun upsertPaymentUser(itemEntity: DestinationDepositPaymentUserEntity): DestinationDepositPaymentUserEntity? {
        // A null result from the upsert skips the lookup and returns null.
        val newId = upsertPaymentUserEntity(item = itemEntity) ?: return null
        val id = itemEntity.id
        // Items without an id yet take the one the upsert generated
        val validId = if (id > 0) id else newId
        // Yields null if no row is found under the chosen id.
        return findPaymentUserById(id = validId)
    }

    @Transaction
    open suspend fun upsertPaymentUsers(items: ArrayList<DestinationDepositPaymentUserEntity>): List<DestinationDepositPaymentUserEntity>? {
        // The result holds one generated id or -1 per item, in the same order as the input list.
        val result = upsertPaymentUserEntities(items = items) ?: return null
        // -1 marks rows that were updated rather than inserted, so look them up by their own ids
        return if (result.contains(-1L)) {
            // Inserted items take their generated id here, so mixed insert/update batches return
            // every row that was passed.
            val ids = items.mapIndexed { index, item -> if (result[index] == -1L) item.id else result[index] }
            findPaymentUsersByIds(ids = ids)
        } else {
            // Every item was inserted, so the generated ids are enough to fetch them all back.
            findPaymentUsersByIds(ids = result)
        }
    }

    internal val upsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(19), EntityStatementBinder(15))
}
