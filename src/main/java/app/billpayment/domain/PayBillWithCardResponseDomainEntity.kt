/*
 * Carries the outcome of a card payment: dates, request, transaction, bill and payment ids,
 * sequence and reference numbers, and a cache id, all nullable.
 */
package app.billpayment.domain

data class PayBillWithCardResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val transactionId: String?,
    val billId: String?,
    val paymentId: String?,
    val transactionDate: String?,
    val seqNumber: String?,
    val refNumber: String?,
    val unqReferenceNumber: String?,
    val cacheId: Long?
)
