package digitalcheque

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database.MultiEntityInsertAdapter
import app.db.SqlStatementAction
import com.google.gson.Gson as JsonDecoder
import com.google.gson.reflect.TypeToken
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.database.entity.chakad.DigitalChequeReceiversModel
import mobile.banking.database.entity.chakad.DigitalChequeSignersModel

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

    /**
     * The report list's queries (DigitalChequeIssueRepository's ReportService role, as DepositRepository serves
     * belnotix_cheque_confirm): the token is the customer number the list passes. Deletes return the changed-row count.
     */
    suspend fun deleteByIds(ids: ArrayList<Int>): Any? {
        val builder = StringBuilder("DELETE FROM digital_cheque_issue WHERE id IN (")
        appendPlaceholders(builder, ids.size)
        builder.append(")")
        return performSuspending(db, false, true, SqlStatementAction(2, builder.toString(), ids))
    }

    suspend fun deleteById(id: Int): Any? =
        performSuspending(db, false, true, SqlStatementAction(2, "DELETE FROM digital_cheque_issue WHERE id = ?", arrayListOf(id)))

    suspend fun deleteByToken(token: String): Any? = performSuspending(db, false, true) { connection: SQLiteConnection ->
        val _stmt = connection.prepare("DELETE FROM digital_cheque_issue WHERE customerNumber = ?")
        try {
            _stmt.bindText(1, token)
            _stmt.step()
            getTotalChangedRows(connection)
        } finally {
            _stmt.close()
        }
    }

    /** The customer's rows; receivers/signers read back from the JSON worker stores (empty text is null). */
    suspend fun getByToken(token: String): Any? = performSuspending(db, true, false) { connection: SQLiteConnection ->
        val _stmt = connection.prepare("SELECT * FROM digital_cheque_issue WHERE customerNumber = ?")
        try {
            _stmt.bindText(1, token)
            val columns = listOf(
                "id", "customerNumber", "date", "time", "depositNumber", "belnotixId", "chequeSerialNumber",
                "chequeSeriesNumber", "amount", "dueDate", "toIban", "reason", "receivers", "signers", "description",
            ).map { getColumnIndexOrThrow(_stmt, it) }
            val _result = mutableListOf<DigitalChequeIssueModelReport>()
            while (_stmt.step()) {
                val text = { index: Int -> if (_stmt.isNull(columns[index])) null else _stmt.getText(columns[index]) }
                _result.add(
                    DigitalChequeIssueModelReport(
                        _stmt.getLong(columns[0]), _stmt.getText(columns[1]), text(2), text(3), text(4), text(5), text(6),
                        text(7), text(8)?.toBigDecimalOrNull(), text(9), text(10), text(11),
                        text(12)?.takeIf { it.isNotEmpty() }?.let {
                            JsonDecoder().fromJson<ArrayList<DigitalChequeReceiversModel>>(
                                it, object : TypeToken<ArrayList<DigitalChequeReceiversModel>>() {}.type
                            )
                        },
                        text(13)?.takeIf { it.isNotEmpty() }?.let {
                            JsonDecoder().fromJson<ArrayList<DigitalChequeSignersModel>>(
                                it, object : TypeToken<ArrayList<DigitalChequeSignersModel>>() {}.type
                            )
                        },
                        text(14),
                    )
                )
            }
            _result
        } finally {
            _stmt.close()
        }
    }
}
