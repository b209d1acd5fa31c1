package app.db

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * Deletes all saved belnotix_cheque_confirm reports of one customer (DepositRepository.deleteByToken, the key its
 * getByToken reads by); returns the changed-row count, which the report list tells "any removed" by.
 */
class RemoveByDepositNumberCallable(val depositNumber: String) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val _stmt = connection.prepare("DELETE FROM belnotix_cheque_confirm WHERE customerNumber = ?")
        try {
            _stmt.bindText(1, depositNumber)
            _stmt.step()
            return getTotalChangedRows(connection)
        } finally {
            _stmt.close()
        }
    }
}
