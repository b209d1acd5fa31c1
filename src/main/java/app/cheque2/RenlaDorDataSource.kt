package app.cheque2

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Written from its one caller (ChequeCountUpdateLauncher): the holder of the saved cheque reports' deletes [dao].
 */
class RenlaDorDataSource(@JvmField val dao: ChequeReportOwnerDao)

/**
 * The deletes of a customer's saved cheque reports, in the tables the database creates: saved = digital_cheque_issue
 * (the saved issue reports), issued = belnotix_cheque_register, received = belnotix_cheque_confirm, transferred =
 * belnotix_cheque_transfer, returned = belnotix_cheque_give_back. The owner and the token are customer numbers (the
 * customerNumber column, as the tables' own DAOs delete by token). Each delete returns the changed-row count.
 */
class ChequeReportOwnerDao(@JvmField val db: RoomDatabase) {
    suspend fun deleteSavedByOwner(owner: String): Int =
        deleteByCustomer("DELETE FROM digital_cheque_issue WHERE customerNumber = ?", owner)

    suspend fun deleteIssuedByOwner(owner: String): Int =
        deleteByCustomer("DELETE FROM belnotix_cheque_register WHERE customerNumber = ?", owner)

    suspend fun deleteReceivedByOwner(owner: String): Int =
        deleteByCustomer("DELETE FROM belnotix_cheque_confirm WHERE customerNumber = ?", owner)

    suspend fun deleteTransferredByOwner(owner: String): Int =
        deleteByCustomer("DELETE FROM belnotix_cheque_transfer WHERE customerNumber = ?", owner)

    suspend fun deleteReturnedByOwner(owner: String): Int =
        deleteByCustomer("DELETE FROM belnotix_cheque_give_back WHERE customerNumber = ?", owner)

    suspend fun deleteIssuedByToken(token: String): Int = deleteIssuedByOwner(token)

    suspend fun deleteReceivedByToken(token: String): Int = deleteReceivedByOwner(token)

    suspend fun deleteTransferredByToken(token: String): Int = deleteTransferredByOwner(token)

    suspend fun deleteReturnedByToken(token: String): Int = deleteReturnedByOwner(token)

    private suspend fun deleteByCustomer(sql: String, customerNumber: String): Int =
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            val _stmt = connection.prepare(sql)
            try {
                _stmt.bindText(1, customerNumber)
                _stmt.step()
                getTotalChangedRows(connection)
            } finally {
                _stmt.close()
            }
        }
}
