/*
 * Extends BaseResponseMessage with id, bill, payment, transaction date, sequence and reference
 * fields, each nullable.
 */
package mobile.banking.rest.entity

data class PayBillWithCardResponseEntity(
    var id: Long?,
    var billId: String?,
    var paymentId: String?,
    var transactionDate: String?,
    var seqNumber: String?,
    var referenceNumber: String?,
) : BaseResponseMessage()
