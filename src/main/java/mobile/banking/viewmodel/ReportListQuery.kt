package mobile.banking.viewmodel

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.transfer.DigitalTransferReport

/**
 * The digital transfer reports of one customer (table_digital_transaction rows whose customerNumber
 * is the given one), each row read as the one-row lookup (TransferReportQuery kind 0) reads it.
 * ReportListLoader runs it in a read transaction.
 */
fun reportListQuery(connection: SQLiteConnection, customerNumber: String?): List<DigitalTransferReport> {
    val stmt = connection.prepare("SELECT * FROM table_digital_transaction WHERE customerNumber = ?")
    try {
        customerNumber?.let { stmt.bindText(1, it) } ?: stmt.bindNull(1)
        val columns = listOf(
            "id", "customerNumber", "transactionId", "transactionRequestId", "date", "time", "result", "srcDeposit",
            "alsaVio", "alsaVioOwner", "transferAmount", "description", "transferDate", "docNo", "paymentID",
            "userAccessId", "timeInMillis", "itemNumber", "digitalMobile", "sourceCurrencyCode", "status",
            "requestDate", "toolId", "toolCode", "type", "cancelDate", "transferStatus", "transferMessage",
        ).map { getColumnIndexOrThrow(stmt, it) }
        fun text(i: Int): String? = if (stmt.isNull(columns[i])) null else stmt.getText(columns[i])
        val rows = ArrayList<DigitalTransferReport>()
        while (stmt.step()) {
            rows.add(
                DigitalTransferReport(
                    stmt.getLong(columns[0]), stmt.getText(columns[1]), text(2), text(3), text(4), text(5), text(6),
                    text(7), text(8), text(9), text(10), text(11), text(12), text(13), text(14), text(15), text(16),
                    text(17), text(18), text(19), text(20), text(21), text(22), text(23), text(24), text(25), text(26),
                    text(27),
                )
            )
        }
        return rows
    } finally {
        stmt.close()
    }
}
