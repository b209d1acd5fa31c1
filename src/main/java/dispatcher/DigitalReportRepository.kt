package dispatcher

import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.callbacks.MultiActionLambda
import app.database2.DatabaseProvider
import app.database2.TransferReportQuery
import app.transfer.DigitalTransferReport
import mobile.banking.session.SessionState

/**
 * The digital transfer report repository (table_digital_transaction) the digital report screens
 * hold as reportRepository / confirmDispatcher: the DAO (AppDatabase's databaseProvider) and the
 * logged-in customer's reports, keyed by SessionState.customerNumber as the confirm screen stores
 * them.
 */
class DigitalReportRepository(
    @JvmField val databaseProvider: DatabaseProvider,
) {
    /** The DAO the confirm screen saves through. */
    val dao: DatabaseProvider
        get() = databaseProvider

    val customerNumber: String?
        get() = SessionState.customerNumber

    /** How many reports the current customer has stored. */
    suspend fun getReportsCount(): Int =
        performSuspending(databaseProvider.database, true, false) { connection: SQLiteConnection ->
            val stmt = connection.prepare("SELECT COUNT(*) FROM table_digital_transaction WHERE customerNumber = ?")
            try {
                customerNumber?.let { stmt.bindText(1, it) } ?: stmt.bindNull(1)
                if (stmt.step()) stmt.getLong(0).toInt() else 0
            } finally {
                stmt.close()
            }
        }

    /** How many of the current customer's reports have the given row id (0 once it is deleted). */
    suspend fun checkReportExistence(reportId: Long): Int =
        performSuspending(databaseProvider.database, true, false) { connection: SQLiteConnection ->
            val stmt = connection.prepare(
                "SELECT COUNT(*) FROM table_digital_transaction WHERE id = ? AND customerNumber = ?"
            )
            try {
                stmt.bindLong(1, reportId)
                customerNumber?.let { stmt.bindText(2, it) } ?: stmt.bindNull(2)
                if (stmt.step()) stmt.getLong(0).toInt() else 0
            } finally {
                stmt.close()
            }
        }

    /** Deletes the current customer's report with the given row id (the report list's delete). */
    suspend fun deleteReport(reportId: Long): Boolean =
        performSuspending(databaseProvider.database, false, true) { connection: SQLiteConnection ->
            val stmt = connection.prepare("DELETE FROM table_digital_transaction WHERE id = ? AND customerNumber = ?")
            try {
                stmt.bindLong(1, reportId)
                customerNumber?.let { stmt.bindText(2, it) } ?: stmt.bindNull(2)
                stmt.step()
                getTotalChangedRows(connection) > 0
            } finally {
                stmt.close()
            }
        }

    /**
     * The current customer's report with the given transaction request id (the details screen's
     * request-id load), read by the table's one-row lookup (TransferReportQuery kind 0).
     */
    suspend fun getReportById(reportId: String?): DigitalTransferReport? {
        val requestId = reportId ?: return null
        val customer = customerNumber ?: return null
        return performSuspending(databaseProvider.database, true, false, TransferReportQuery(requestId, customer, 0)) as DigitalTransferReport?
    }
}

/** Stores one digital transfer report: the table's insert (MultiActionLambda 19). */
suspend fun DatabaseProvider.saveReport(report: DigitalTransferReport): Any? =
    performSuspending(database, false, true, MultiActionLambda(19, this, report))
