/*
 * Migrates stored pay-installment reports from the report manager into the database's loan process
 * cache. All records are loaded at once. Each is turned into a LoanPayInstallmentCacheEntity
 * inside the loanPayInstallmentMigrationMapper scope. The whole list is then appended in one call
 * to appendAllLoanProcessCache.
 */
package app.loan

import loanpay.cache.LoanPayInstallmentCacheEntity
import app.database.appendAllLoanProcessCache
import app.report3.ReportManagerProvider
import mobile.banking.entity.PayInstallmentReport
import mobile.banking.viewmodel.EnumEntriesHelper
import wallet.state.WalletState

/**
 * Copies every stored PayInstallmentReport into the loan process cache. The report's deposit, amount,
 * loan number and shared fields carry the payment data, as mapped below.
 */
internal suspend fun LoanRepositoryImpl.PayInstallmentSync() {
    val reportManager = ReportManagerProvider.getInstance()
    val records =
        reportManager
            .paymentInfoRecord
            ?.findAll(PayInstallmentReport::class.java, -1)
            ?.toList()

    // A missing paymentInfoRecord store gives null records, which is handled like an empty list:
    // the function returns before touching the database.
    if (records.isNullOrEmpty()) return

    records
        .map { baseRecord ->
            val personalTransferRecord = baseRecord as PayInstallmentReport

            with(loanPayInstallmentMigrationMapper) {

                val transactionId = personalTransferRecord.transactionId
                val clientRequestId = personalTransferRecord.clientRequestId
                // Every entity takes the current WalletState.currentToken as its hashed customer
                // number, not a value from the record.
                val customerNumberHashed = WalletState.currentToken
                val sourcePaymentDeposit = personalTransferRecord.srcDeposit
                // A non-numeric amount string becomes a null paidAmount instead of throwing.
                val paidTransactionAmount = personalTransferRecord.amount.toLongOrNull()
                val loanNumber = personalTransferRecord.loanNumber
                val loanName = personalTransferRecord.extraInfo1
                // Only an extraInfo4 of exactly "1" marks the loan as settled; any other value,
                // including null, gives false.
                val settleLoan = personalTransferRecord.extraInfo4 == "1"
                // A null state falls back to "F".
                val transactionState = personalTransferRecord.state ?: "F"

                // The date is requested with "/" as separator and followed by a space and the
                // record's time.
                val transactionDateTime = "${personalTransferRecord.getDate("/")} ${personalTransferRecord.time}"
                val transactionNote = EnumEntriesHelper.getErrorMessage(personalTransferRecord.errorCode)

                // The satchel fields start as null, and the id is 0 for every entity.
                LoanPayInstallmentCacheEntity(
                    id = 0,
                    hashedCustomerNumber = customerNumberHashed,
                    clientRequestId = clientRequestId,
                    transactionId = transactionId,
                    sourceDeposit = sourcePaymentDeposit,
                    paidAmount = paidTransactionAmount,
                    loanNumber = loanNumber,
                    loanName = loanName,
                    isSettle = settleLoan,
                    state = transactionState,
                    transactionDate = transactionDateTime,
                    satchelExpiredDate = null,
                    satchelTitle = null,
                    satchelDescription = null,
                    transactionNote = transactionNote
                )
            }
        }.also { cacheEntities ->
            val databaseHolder = databaseHolder.delegate as app.database.UpsertAdapterHolder
            // The entities are written in a single append only after the whole list is built, so
            // an exception while mapping any record stops the sync before anything is written.
            databaseHolder
                .appendAllLoanProcessCache(cacheEntities)
        }
}
