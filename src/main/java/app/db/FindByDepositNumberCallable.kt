package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.google.gson.Gson as JsonDecoder
import mobile.banking.database.entity.belnotix.ChequeConfirmBeneficiariesReport
import mobile.banking.database.entity.belnotix.PichakChequeConfirmReport

/**
 * Reads the saved belnotix_cheque_confirm reports of one customer (DepositRepository.getByToken; the report list
 * passes the customer number as the key). agent is read back from the JSON the insert adapter (MultiEntityInsertAdapter 3)
 * stores, empty text being null; holders is not stored.
 */
class FindByDepositNumberCallable(val depositNumber: String) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val _stmt = connection.prepare("SELECT * FROM belnotix_cheque_confirm WHERE customerNumber = ?")
        try {
            _stmt.bindText(1, depositNumber)
            val columns = listOf(
                "id", "belnotixId", "bankCode", "chequeStatusStr", "serialNo", "seriesNo", "amount", "dueDate",
                "agent", "description", "customerNumber", "date", "time",
            ).map { getColumnIndexOrThrow(_stmt, it) }
            val _result = mutableListOf<PichakChequeConfirmReport>()
            while (_stmt.step()) {
                val text = { index: Int -> if (_stmt.isNull(columns[index])) null else _stmt.getText(columns[index]) }
                val agent = text(8)?.takeIf { it.isNotEmpty() }
                    ?.let { JsonDecoder().fromJson(it, ChequeConfirmBeneficiariesReport::class.java) }
                _result.add(
                    PichakChequeConfirmReport(
                        _stmt.getLong(columns[0]), text(1), text(2), text(3), text(4), text(5), text(6), text(7),
                        agent, text(9), text(10), text(11), text(12), null,
                    )
                )
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
