/*
 * Holds the result of a deposit payment: dates, ids, bill and payment numbers, references,
 * deposit, organization name and cache id, all nullable. The amount here is a Long, unlike the
 * String amount in the deposit request.
 */
package app.billpayment.domain

data class PayBillWithDepositResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val id: Long?,
    val billNumber: String?,
    val paymentNumber: String?,
    val transactionDate: String?,
    val seqNumber: String?,
    val referenceNumber: String?,
    val amount: Long?,
    val depositNumber: String?,
    val organizationName: String?,
    val cacheId: Long?
)
