package sayadcheque

import androidx.room.RoomDatabase
import app.database.MultiEntityInsertAdapter

/**
 * The DAO of the saved belnotix_cheque_transfer reports, in the shape R8 left the DAOs beside it (DatabaseProvider):
 * the database and the table's insert adapter [worker], which MultiActionLambda's branch 28 runs.
 */
class BelnotixChequeTransferDao(
    @JvmField val database: RoomDatabase,
) {
    @JvmField
    val worker = MultiEntityInsertAdapter(6)
}
