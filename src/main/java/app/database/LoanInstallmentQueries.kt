package app.database

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import loanpay.cache.LoanPayInstallmentCacheEntity

/**
 * The stored installment payments of one customer (loan_pay_installment_entity rows whose
 * hashedCustomerNumber is the given key), read the way the one-row lookup (support.c 2) reads a row.
 * LoanRepositoryImpl reads the cached receipts through it.
 */
suspend fun UpsertAdapterHolder.getForUser(customerNumber: String): List<LoanPayInstallmentCacheEntity> =
    performSuspending(database, true, false) { connection: SQLiteConnection ->
        val stmt: SQLiteStatement =
            connection.prepare("SELECT * FROM loan_pay_installment_entity WHERE hashedCustomerNumber = ?")
        try {
            stmt.bindText(1, customerNumber)
            val columns = listOf(
                "id", "hashedCustomerNumber", "clientRequestId", "transactionId", "sourceDeposit", "paidAmount",
                "loanNumber", "loanName", "isSettle", "state", "transactionDate", "satchelExpiredDate",
                "satchelTitle", "satchelDescription", "transactionNote",
            ).map { getColumnIndexOrThrow(stmt, it) }
            fun text(i: Int): String? = if (stmt.isNull(columns[i])) null else stmt.getText(columns[i])
            val rows = ArrayList<LoanPayInstallmentCacheEntity>()
            while (stmt.step()) {
                rows.add(
                    LoanPayInstallmentCacheEntity(
                        stmt.getLong(columns[0]), text(1), text(2), text(3), text(4),
                        if (stmt.isNull(columns[5])) null else stmt.getLong(columns[5]),
                        text(6), text(7), stmt.getLong(columns[8]).toInt() != 0, stmt.getText(columns[9]),
                        text(10), text(11), text(12), text(13), text(14),
                    )
                )
            }
            rows
        } finally {
            stmt.close()
        }
    }

/** One stored installment payment by its row id: the tree's compiled one-row lookup (support.c 2). */
suspend fun UpsertAdapterHolder.lookupLoanProcessCache(id: Long): LoanPayInstallmentCacheEntity? =
    performSuspending(database, true, false, androidx.room.support.c(id, 2)) as LoanPayInstallmentCacheEntity?

/**
 * Stores the given installment payments in one transaction through the table's upsert adapter
 * (MultiActionLambda 17, the list form of the receipt save) and returns their row ids.
 */
suspend fun UpsertAdapterHolder.appendAllLoanProcessCache(entities: List<LoanPayInstallmentCacheEntity>): Any? =
    performSuspending(database, false, true, app.callbacks.MultiActionLambda(17, this, ArrayList(entities)))
