package report

import androidx.room.RoomDatabase
import app.database.MultiEntityInsertAdapter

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
}
