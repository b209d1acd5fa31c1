package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteConnection
import belnotix.report.BelnotixChequeGiveBackReport
import belnotix.report.BelnotixChequeRegisterReport
import belnotix.report.BelnotixChequeTransferReport
import belnotix.report.BelnotixReceiverModelReport
import belnotix.report.BelnotixTransferSignerModelReport
import com.google.gson.Gson as JsonDecoder
import com.google.gson.reflect.TypeToken

/**
 * Reads the saved belnotix cheque reports of one customer (the report repositories' getByToken; the report lists
 * pass the customer number as the key): [kind] 22 the give-back reports, 23 the register reports, any other the
 * transfer reports. The list columns hold the JSON the insert adapter (MultiEntityInsertAdapter 4/5/6) stores,
 * empty text being a null list.
 */
class FindChequeReportsCallable(val customerNumber: String, val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val table = when (kind) {
            22 -> "belnotix_cheque_give_back"
            23 -> "belnotix_cheque_register"
            else -> "belnotix_cheque_transfer"
        }
        val _stmt = connection.prepare("SELECT * FROM `$table` WHERE customerNumber = ?")
        try {
            _stmt.bindText(1, customerNumber)
            val _result = mutableListOf<Any>()
            while (_stmt.step()) {
                _result.add(
                    when (kind) {
                        22 -> giveBack(_stmt)
                        23 -> register(_stmt)
                        else -> transfer(_stmt)
                    }
                )
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    private fun text(stmt: SQLiteStatement, name: String): String? {
        val index = getColumnIndexOrThrow(stmt, name)
        return if (stmt.isNull(index)) null else stmt.getText(index)
    }

    private fun long(stmt: SQLiteStatement, name: String): Long? {
        val index = getColumnIndexOrThrow(stmt, name)
        return if (stmt.isNull(index)) null else stmt.getLong(index)
    }

    private fun <T> list(stmt: SQLiteStatement, name: String, type: TypeToken<ArrayList<T>>): ArrayList<T>? =
        text(stmt, name)?.takeIf { it.isNotEmpty() }?.let { JsonDecoder().fromJson<ArrayList<T>>(it, type.type) }

    private fun giveBack(stmt: SQLiteStatement) = BelnotixChequeGiveBackReport(
        long(stmt, "id") ?: 0L, text(stmt, "customerNumber"), text(stmt, "belnotixId"), text(stmt, "bankCode"),
        text(stmt, "description"), text(stmt, "shebaNumber"),
        list(stmt, "signerList", object : TypeToken<ArrayList<BelnotixTransferSignerModelReport>>() {}),
        list(stmt, "receivers", object : TypeToken<ArrayList<BelnotixReceiverModelReport>>() {}),
        list(stmt, "signers", object : TypeToken<ArrayList<BelnotixReceiverModelReport>>() {}),
        text(stmt, "reason"), text(stmt, "bankName"), long(stmt, "bankLogo")?.toInt(), text(stmt, "reasonName"),
        text(stmt, "date"), text(stmt, "time"), text(stmt, "chequeMedia"), text(stmt, "amount"), text(stmt, "dueDate"),
    )

    private fun register(stmt: SQLiteStatement) = BelnotixChequeRegisterReport(
        long(stmt, "id") ?: 0L, text(stmt, "customerNumber"), text(stmt, "bankCode").orEmpty(),
        list(stmt, "receivers", object : TypeToken<ArrayList<BelnotixReceiverModelReport>>() {}),
        list(stmt, "identificationNumberSigners", object : TypeToken<ArrayList<String>>() {}),
        text(stmt, "belnotixId"), text(stmt, "serialNo"), text(stmt, "seriesNo"), long(stmt, "amount"),
        text(stmt, "dueDate"), text(stmt, "description"), text(stmt, "shebaNumber"), text(stmt, "reason"),
        (long(stmt, "chequeType") ?: 0L).toInt(), text(stmt, "date"), text(stmt, "time"),
    )

    private fun transfer(stmt: SQLiteStatement) = BelnotixChequeTransferReport(
        long(stmt, "id") ?: 0L, text(stmt, "customerNumber"), text(stmt, "belnotixId"), text(stmt, "bankCode"),
        text(stmt, "description"), text(stmt, "shebaNumber"),
        list(stmt, "signerList", object : TypeToken<ArrayList<BelnotixTransferSignerModelReport>>() {}),
        list(stmt, "receivers", object : TypeToken<ArrayList<BelnotixReceiverModelReport>>() {}),
        list(stmt, "signers", object : TypeToken<ArrayList<BelnotixReceiverModelReport>>() {}),
        text(stmt, "reason"), text(stmt, "bankName"), long(stmt, "bankLogo")?.toInt(), text(stmt, "reasonName"),
        text(stmt, "date"), text(stmt, "time"), text(stmt, "chequeMedia"), text(stmt, "seriesNumber"),
        text(stmt, "serialNumber"), text(stmt, "amount"), text(stmt, "issueDate"), text(stmt, "dueDate"),
        text(stmt, "guaranteeStatus"),
    )
}
