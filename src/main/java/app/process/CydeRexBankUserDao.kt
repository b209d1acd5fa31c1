package app.process

import androidx.room.Dao
import androidx.room.EntityUpsertAdapter
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.Upsert
import app.database.EntityStatementBinder
import app.database.MultiEntityInsertAdapter
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity as DestinationDepositBankUserEntity

@Dao
abstract class CydeRexBankUserDao(
    internal val database: RoomDatabase,
) {
    /**
     * Returns null when nothing comes back; the wrapper methods then return null too.
     */
    @Upsert(entity = DestinationDepositBankUserEntity::class) abstract suspend fun upsertBankUserEntity(item: DestinationDepositBankUserEntity): Long?

    @Upsert(entity = DestinationDepositBankUserEntity::class) abstract suspend fun upsertBankUserEntities(items: ArrayList<DestinationDepositBankUserEntity>): List<Long>?

    @Query("SELECT * FROM destination_deposit_bank_user_entity WHERE id = :id") abstract suspend fun findBankUserById(id: Long): DestinationDepositBankUserEntity?

    @Query("SELECT * FROM destination_deposit_bank_user_entity WHERE id IN (:ids)") abstract suspend fun findBankUsersByIds(ids: List<Long>): List<DestinationDepositBankUserEntity>

    /** Writes a deposit's new order (observeDepositBalance patches the cached list after it). */
    @Query("UPDATE destination_deposit_bank_user_entity SET `order` = :order WHERE id = :id") abstract suspend fun updateOrder(id: Long, order: Float)

    /** The customer's rows in display order (the deposit sync matches the remote list against them). */
    @Query("SELECT * FROM  destination_deposit_bank_user_entity WHERE customerNumber=:customerNumber order by `order`") abstract suspend fun getAllByCustomer(customerNumber: String): List<DestinationDepositBankUserEntity>

    /** The customer's first row in display order (queryByKey's one cached deposit), null with none. */
    open suspend fun queryAll(customerNumber: String): DestinationDepositBankUserEntity? =
        getAllByCustomer(customerNumber).firstOrNull()

    /** The customer's rows marked for deletion (clearDeposits sends them to the server's delete, then drops them). */
    @Query("SELECT * FROM  destination_deposit_bank_user_entity WHERE customerNumber=:customerNumber AND shouldDelete= 1") abstract suspend fun getMarkedForDeletion(customerNumber: String): List<DestinationDepositBankUserEntity>

    /** The customer's highest order, null with no rows (fetchCachedAmount: new rows go after it). */
    @Query("SELECT MAX(`order`) FROM  destination_deposit_bank_user_entity WHERE customerNumber=:customerNumber") abstract suspend fun getMaxOrder(customerNumber: String): Float?

    /**
     * Runs the upsert and the read-back in one transaction so the returned row matches what was
     * written.
     */
    @Transaction
    open suspend fun upsertBankUser(itemEntity: DestinationDepositBankUserEntity): DestinationDepositBankUserEntity? {
        val newId = upsertBankUserEntity(item = itemEntity) ?: return null
        val id = itemEntity.id
        // Items without an id yet take the one the upsert generated
        val validId = if (id > 0) id else newId
        // A null result means no row has that id after the upsert.
        return findBankUserById(id = validId)
    }

    @Transaction
    open suspend fun upsertBankUsers(items: ArrayList<DestinationDepositBankUserEntity>): List<DestinationDepositBankUserEntity>? {
        // One generated id or -1 per item, in item order.
        val result = upsertBankUserEntities(items = items) ?: return null
        // -1 marks rows that were updated rather than inserted, so look them up by their own ids
        return if (result.contains(-1L)) {
            // Items still at id 0 take the id the upsert generated for them.
            val ids = items.mapIndexed { index, item -> if (item.id > 0) item.id else result[index] }
            findBankUsersByIds(ids = ids)
        } else {
            // All rows were new, so the generated ids locate them.
            findBankUsersByIds(ids = result)
        }
    }

    internal val upsertAdapter = EntityUpsertAdapter(MultiEntityInsertAdapter(18), EntityStatementBinder(14))
}
