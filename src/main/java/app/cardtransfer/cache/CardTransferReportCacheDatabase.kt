package app.cardtransfer.cache

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.database.EntityStatementBinder
import app.database.MultiEntityInsertAdapter
import app.database2.TransferReportQuery
import mobile.banking.data.transfer.card.cache.model.CardTransferReportCacheEntity

/**
 * The DAO of the cached card-transfer reports (report_card_entity), in the shape R8 left the DAOs
 * beside it (DaoCache): the database [db] and the table's insert, update and delete adapters, which
 * CardTransferReportCacheAction runs.
 */
class CardTransferReportCacheDatabase(
    @JvmField val db: RoomDatabase,
) {
    @JvmField
    val insertAdapter = MultiEntityInsertAdapter(9)

    @JvmField
    val updateAdapter = EntityStatementBinder(6)

    @JvmField
    val deleteAdapter = EntityStatementBinder(5)

    /** The customer's cached reports (CustomerQueryAction 0). */
    suspend fun findReports(customerNumber: String): List<CardTransferReportCacheEntity>? =
        performSuspending(db, true, false, CustomerQueryAction(customerNumber, 0)) as List<CardTransferReportCacheEntity>?

    /** One cached report of the customer by its reportId (TransferReportQuery's card branch). */
    suspend fun findReport(customerNumber: String, reportId: String): CardTransferReportCacheEntity? =
        performSuspending(db, true, false, TransferReportQuery(customerNumber, reportId, 1)) as CardTransferReportCacheEntity?

    /** Stores a report and returns its row id (CardTransferReportCacheAction 0). */
    suspend fun insert(entity: CardTransferReportCacheEntity): Long =
        performSuspending(db, false, true, CardTransferReportCacheAction(this, entity, 0)) as Long
}
