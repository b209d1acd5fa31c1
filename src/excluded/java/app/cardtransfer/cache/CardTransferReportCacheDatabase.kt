package app.cardtransfer.cache

import androidx.room.RoomDatabase
import app.database.EntityStatementBinder
import app.database.MultiEntityInsertAdapter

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
}
