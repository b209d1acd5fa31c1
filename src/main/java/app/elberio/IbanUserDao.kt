package app.elberio

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import app.iban.cache.BelneLixBankUserCacheEntity

/**
 * Data Access Object (DAO) for the BelneLixBankUserCacheEntity.
 *
 * This interface defines methods to interact with the 'destination_iban_bank_user_entity' table in the local database.
 * It provides functionalities to fetch and upsert cached IBAN user data.
 */
@Dao
interface IbanUserDao {

    /**
     * Selects multiple [BelneLixBankUserCacheEntity] items from the database by their IDs.
     *
     * @param ids A list of long IDs to fetch.
     * @return A list of [BelneLixBankUserCacheEntity] objects.
     */
    @Query("SELECT * FROM destination_iban_bank_user_entity WHERE id IN (:ids)")
    suspend fun selectByIds(ids: List<Long>): List<BelneLixBankUserCacheEntity>?

    /**
     * Selects a single [BelneLixBankUserCacheEntity] from the database by its ID.
     *
     * @param id The ID to fetch.
     * @return The matching entity, or null if none is found.
     */
    @Query("SELECT * FROM destination_iban_bank_user_entity WHERE id = :id")
    suspend fun selectById(id: Long): BelneLixBankUserCacheEntity?

    /** The customer's rows in display order (the IBAN sync matches the remote list against them). */
    @Query("SELECT * FROM destination_iban_bank_user_entity WHERE customerNumber = :customerNumber ORDER BY `order`")
    suspend fun getAllByCustomer(customerNumber: String): List<BelneLixBankUserCacheEntity>

    /** The customer's rows marked for deletion, whose server delete is still pending (refreshBankUsers). */
    @Query("SELECT * FROM destination_iban_bank_user_entity WHERE customerNumber = :customerNumber AND shouldDelete = 1")
    suspend fun getMarkedForDeletion(customerNumber: String): List<BelneLixBankUserCacheEntity>

    /** The customer's highest order, null with no rows (new rows go after it). */
    @Query("SELECT MAX(`order`) FROM destination_iban_bank_user_entity WHERE customerNumber = :customerNumber")
    suspend fun getMaxOrder(customerNumber: String): Float?

    /** Writes an IBAN's new order. */
    @Query("UPDATE destination_iban_bank_user_entity SET `order` = :order WHERE id = :id")
    suspend fun updateOrder(id: Long, order: Float)

    /** Marks the row for deletion (shouldDelete = 1); refreshBankUsers deletes it on the server, then here. */
    @Query("UPDATE destination_iban_bank_user_entity SET shouldDelete = 1 WHERE id = :id")
    suspend fun deleteIban(id: Long)

    /**
     * Inserts a new [BelneLixBankUserCacheEntity] into the database, or updates the existing entry.
     *
     * @param belneLixUserEntity The entity to insert or update.
     * @return The ID of the inserted row, or null.
     */
    @Upsert
    suspend fun upsert(belneLixUserEntity: BelneLixBankUserCacheEntity): Long?

    /**
     * Inserts or updates a list of [BelneLixBankUserCacheEntity] objects.
     *
     * @param belneLixUserEntities The entities to insert or update.
     * @return The IDs of the inserted rows, with -1 for updated rows, or null.
     */
    @Upsert
    suspend fun upsert(belneLixUserEntities: List<BelneLixBankUserCacheEntity>): List<Long>?

    /**
     * Upserts a [BelneLixBankUserCacheEntity] into the database and returns the affected entity.
     *
     * @param belneLixPaymentUserEntity The entity to insert or update.
     * @return The upserted [BelneLixBankUserCacheEntity] object.
     */
    @Transaction
    suspend fun upsertUser(belneLixPaymentUserEntity: BelneLixBankUserCacheEntity) =
        upsert(belneLixPaymentUserEntity)?.let { id ->
            // If the entity was just inserted, its RowID is the returned id.
            // If it was an update, the provided id should be valid.
            selectById(if (belneLixPaymentUserEntity.id <= 0L) id else belneLixPaymentUserEntity.id)
        }

    /**
     * Upserts a list of [BelneLixBankUserCacheEntity] objects into the database.
     *
     * @param belneLixPaymentUserEntities A list of entities to insert or update.
     * @return The records stored for the affected rows, or null if the upsert returned no IDs.
     */
    @Transaction
    suspend fun upsertUsers(belneLixPaymentUserEntities: List<BelneLixBankUserCacheEntity>) =
        upsert(belneLixPaymentUserEntities)?.let { ids ->
            if (ids.contains(-1L)) {
                // Some rows were updated rather than inserted, so their own ids are used; inserted rows use the returned ids.
                selectByIds(ids = belneLixPaymentUserEntities.mapIndexed { index, entity -> if (ids[index] == -1L) entity.id else ids[index] })
            } else {
                // All records were inserted, so the returned ids are re-selected.
                selectByIds(ids)
            }
        }
}
