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
            if (ids.contains(-1L)) selectByIds(ids = belneLixPaymentUserEntities.map { it.id }) else selectByIds(ids)
        }
}
