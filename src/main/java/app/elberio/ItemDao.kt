package app.elberio

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import app.iban.cache.BelneLixPaymentUserCacheEntity

/**
 * Data Access Object for the IBAN payment users cached in 'destination_iban_payment_user_entity',
 * the twin of [IbanUserDao]: upserts rows and reads them back.
 */
@Dao
interface ItemDao {

    @Query("SELECT * FROM destination_iban_payment_user_entity WHERE id IN (:ids)")
    suspend fun selectByIds(ids: List<Long>): List<BelneLixPaymentUserCacheEntity>?

    @Query("SELECT * FROM destination_iban_payment_user_entity WHERE id=:id LIMIT 1")
    suspend fun selectById(id: Long): BelneLixPaymentUserCacheEntity?

    /** Every stored row in display order (the local IBAN list). */
    @Query("SELECT * FROM destination_iban_payment_user_entity ORDER BY `order`")
    suspend fun getAll(): List<BelneLixPaymentUserCacheEntity>

    /** The highest stored order, null with no rows (new rows go after it). */
    @Query("SELECT MAX(`order`) FROM destination_iban_payment_user_entity")
    suspend fun getMaxOrder(): Float?

    /** Writes an IBAN's new order. */
    @Query("UPDATE destination_iban_payment_user_entity SET `order` = :order WHERE id = :id")
    suspend fun updateOrder(id: Long, order: Float)

    /** Empties the table. */
    @Query("DELETE FROM destination_iban_payment_user_entity")
    suspend fun deleteAll()

    @Upsert
    suspend fun upsert(belneLixPaymentUserEntity: BelneLixPaymentUserCacheEntity): Long?

    @Upsert
    suspend fun upsert(belneLixPaymentUserEntities: List<BelneLixPaymentUserCacheEntity>): List<Long>?

    /**
     * Upserts the entity and reads back the stored row: by the returned id when the entity had none.
     */
    @Transaction
    suspend fun upsertUser(belneLixPaymentUserEntity: BelneLixPaymentUserCacheEntity) =
        upsert(belneLixPaymentUserEntity)?.let { id ->
            selectById(if (belneLixPaymentUserEntity.id <= 0L) id else belneLixPaymentUserEntity.id)
        }

    /**
     * Upserts the entities and reads back the stored rows; -1 among the ids marks updated rows, which
     * are read by the entities' own ids.
     */
    @Transaction
    suspend fun upsertUsers(belneLixPaymentUserEntities: List<BelneLixPaymentUserCacheEntity>) =
        upsert(belneLixPaymentUserEntities)?.let { ids ->
            if (ids.contains(-1L)) selectByIds(ids = belneLixPaymentUserEntities.mapIndexed { index, entity -> if (ids[index] == -1L) entity.id else ids[index] }) else selectByIds(ids)
        }
}
