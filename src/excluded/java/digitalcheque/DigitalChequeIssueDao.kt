package digitalcheque

import androidx.room.RoomDatabase
import app.database.MultiEntityInsertAdapter

/**
 * The DAO of the saved digital cheque issue reports (digital_cheque_issue), in the shape R8 left the
 * DAOs beside it (DatabaseProvider): the database [db] and the table's insert adapter [worker], which
 * MultiActionLambda's branch 22 runs.
 */
class DigitalChequeIssueDao(
    @JvmField val db: RoomDatabase,
) {
    @JvmField
    val worker = MultiEntityInsertAdapter(2)
}
