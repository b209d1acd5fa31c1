package cyderex.data

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.process.CydeRexPaymentUserDao
import deposit.mapper.DepositEntityMapper
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity
import mobile.banking.database.AppDatabase
import ralderex.ComposeLambda

/**
 * Written from its readers in this package: the device-only store of the destination deposits of the payment
 * user (destination_deposit_payment_user_entity). Its jobs (clearDepositsCacheJob, loadCachedDepositsJob,
 * incrementCounter, updateDepositList, collectMelriLor, refreshDepositsFlow, CydeRex*Continuation, ...) read the
 * parts below; the statements are the compiled ones of ComposeLambda (10 = highest order, 11 = delete all,
 * 12 = all rows by order).
 */
class CydeRexCacheRepository(
    val database: AppDatabase,
    val userCacheMapper: DepositEntityMapper,
    val dispatcher: CoroutineDispatcher,
) {
    /** The payment-user DAO whose whole-table statements the cache jobs run. */
    val runner: CydeRexPaymentUserDao get() = database.cydeRexPaymentUserDao

    /** The highest stored order, or null when the table is empty. */
    suspend fun fetchCachedDeposits(): Float? =
        performSuspending(database, true, false, ComposeLambda(10)) as Float?
}

/** Every stored payment-user deposit, in ascending order. */
@Suppress("UNCHECKED_CAST")
internal suspend fun CydeRexPaymentUserDao.getAllImpl(): List<CydeRexPaymentUserCacheEntity> =
    performSuspending(database, true, false, ComposeLambda(12)) as List<CydeRexPaymentUserCacheEntity>

/** Deletes every stored payment-user deposit. */
internal suspend fun CydeRexPaymentUserDao.deleteAllImpl(): Any? =
    performSuspending(database, false, true, ComposeLambda(11))

/** Deletes the payment-user deposits with the given ids, in one write transaction. */
internal suspend fun AppDatabase.deleteDepositEntities(ids: List<Long>): Any? {
    val builder = StringBuilder()
    builder.append("DELETE FROM destination_deposit_payment_user_entity WHERE id IN (")
    appendPlaceholders(builder, ids.size)
    val sql = builder.append(")").toString()
    return performSuspending(this, false, true) { connection ->
        val statement = connection.prepare(sql)
        try {
            var argIndex = 1
            for (id in ids) {
                statement.bindLong(argIndex, id)
                argIndex++
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
