package chequereportdb

import androidx.room.RoomDatabase
import app.database.MultiEntityInsertAdapter

/**
 * The DAO of the saved cheque_deposit_report rows, in the shape R8 left the DAOs beside it (DatabaseProvider):
 * the database and the table's insert adapter [insertAdapter], which CallbackDispatcher's branch 13 runs.
 */
class LorviNixDao(
    @JvmField val database: RoomDatabase,
) {
    @JvmField
    val insertAdapter = MultiEntityInsertAdapter(14)
}
