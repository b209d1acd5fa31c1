package mobile.banking.viewmodel

import androidx.sqlite.SQLiteConnection
import app.transfer.DigitalTransferReport

/**
 * The customer's digital transfer report with the given row id (null when there is none), read
 * as the customer's report list reads its rows. ReportDetailsLoader runs it in a read transaction.
 */
fun reportDetailsQuery(connection: SQLiteConnection, id: Long, customerNumber: String?): DigitalTransferReport? =
    reportListQuery(connection, customerNumber).firstOrNull { it.id == id }
