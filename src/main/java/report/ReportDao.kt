package report

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.database.MultiEntityInsertAdapter
import app.internet.cache.ZaltaRexEntity
import app.ui.callbacks2.CallbackDispatcher

/**
 * The DAO of the cached internet-package purchases (internet_package_entity), in the shape R8 left
 * the DAOs beside it (DatabaseProvider, DatabaseHolder): the database its statements run on; the
 * statements are CustomerQueryAction's branches, run by MultiRoleAdapter over this DAO, and the table's
 * insert adapter [insertAdapter], which CallbackDispatcher's branches 9/10 run.
 */
class ReportDao(
    @JvmField val database: RoomDatabase,
) {
    @JvmField
    val insertAdapter = MultiEntityInsertAdapter(13)

    /** Inserts the purchase and returns its row id (CallbackDispatcher 9). */
    suspend fun insert(entity: ZaltaRexEntity): Any? =
        performSuspending(database, false, true, CallbackDispatcher(9, this, entity))

    /** Inserts the purchases and returns their row ids, in list order (CallbackDispatcher 10). */
    suspend fun insertAll(entities: List<ZaltaRexEntity>): Any? =
        performSuspending(database, false, true, CallbackDispatcher(10, this, ArrayList(entities)))
}
