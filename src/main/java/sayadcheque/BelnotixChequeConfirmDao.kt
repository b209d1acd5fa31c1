package sayadcheque

import androidx.room.RoomDatabase
import app.database.MultiEntityInsertAdapter

/**
 * The DAO of the saved belnotix_cheque_confirm reports, in the shape R8 left the DAOs beside it (DatabaseProvider):
 * the database [db] and the table's insert adapter [worker], which MultiActionLambda's branch 25 runs.
 */
class BelnotixChequeConfirmDao(
    @JvmField val db: RoomDatabase,
) {
    @JvmField
    val worker = MultiEntityInsertAdapter(3)
}
