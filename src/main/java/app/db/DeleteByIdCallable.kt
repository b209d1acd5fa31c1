package app.db

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/** Deletes one saved belnotix_cheque_confirm report by its row id (DepositRepository.deleteById); returns the changed-row count. */
class DeleteByIdCallable(val id: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val _stmt = connection.prepare("DELETE FROM belnotix_cheque_confirm WHERE id = ?")
        try {
            _stmt.bindLong(1, id.toLong())
            _stmt.step()
            return getTotalChangedRows(connection)
        } finally {
            _stmt.close()
        }
    }
}
