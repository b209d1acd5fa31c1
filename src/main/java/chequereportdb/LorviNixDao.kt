package chequereportdb

import androidx.room.RoomDatabase
import androidx.room.support.c
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import app.cardtransfer.cache.CustomerQueryAction
import app.database.MultiEntityInsertAdapter
import app.database.RoomQueryFunction
import app.ui.callbacks2.CallbackDispatcher
import ixlador.LorviNixCacheEntity
import wallet.state.WalletState

/**
 * The DAO of the saved cheque_deposit_report rows, in the shape R8 left the DAOs beside it (DatabaseProvider):
 * the database and the table's insert adapter [insertAdapter], which CallbackDispatcher's branch 13 runs.
 * The cheque-deposit repository (RenlaDorRepository.database) reads the table through the members below,
 * each over the tree's compiled statement for it.
 */
class LorviNixDao(
    @JvmField val database: RoomDatabase,
) {
    @JvmField
    val insertAdapter = MultiEntityInsertAdapter(14)

    /** Stores a report row and returns its row id (CallbackDispatcher 13). */
    suspend fun create(entity: LorviNixCacheEntity): Long =
        performSuspending(database, false, true, CallbackDispatcher(13, this, entity)) as Long

    /** The current customer's stored reports, newest first (CustomerQueryAction 11); null with no customer. */
    suspend fun read(): List<LorviNixCacheEntity>? {
        val customerNumber = WalletState.currentToken ?: return null
        return performSuspending(database, true, false, CustomerQueryAction(customerNumber, 11)) as List<LorviNixCacheEntity>?
    }

    /** One stored report by its row id (support.c 13). */
    suspend fun getById(id: Long): LorviNixCacheEntity? =
        performSuspending(database, true, false, c(id, 13)) as LorviNixCacheEntity?

    /** Deletes the customer's stored reports (CustomerQueryAction 10). */
    suspend fun clearTrackingId(customerNumber: String) {
        performSuspending(database, false, true, CustomerQueryAction(customerNumber, 10))
    }

    /** Deletes the reports with the given row ids and returns the changed-row count. */
    suspend fun deleteReportsByIds(ids: List<Any?>?): Any? {
        val sb = StringBuilder()
        sb.append("DELETE FROM cheque_deposit_report WHERE id IN (")
        appendPlaceholders(sb, ids?.size ?: 1)
        sb.append(")")
        return performSuspending(
            database,
            false,
            true,
            RoomQueryFunction(sb.toString(), ids?.map { (it as Number?)?.toLong() }, 12),
        )
    }
}
