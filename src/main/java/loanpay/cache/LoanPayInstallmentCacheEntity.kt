/*
 * Holds one cached loan installment payment: its identifiers, source deposit, amount, loan
 * details, a settle flag and a non-null state, plus optional dates, satchel texts and a note.
 */
package loanpay.cache

data class LoanPayInstallmentCacheEntity(
    val id: Long,
    val hashedCustomerNumber: String?,
    val clientRequestId: String?,
    val transactionId: String?,
    val sourceDeposit: String?,
    val paidAmount: Long?,
    val loanNumber: String?,
    val loanName: String?,
    val isSettle: Boolean,
    val state: String,
    val transactionDate: String?,
    val satchelExpiredDate: String?,
    val satchelTitle: String?,
    val satchelDescription: String?,
    val transactionNote: String?,
)
