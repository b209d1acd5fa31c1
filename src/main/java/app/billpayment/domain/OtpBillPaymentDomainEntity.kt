/*
 * Holds a payment id and a bill number, either of which may be null.
 */
package app.billpayment.domain

data class OtpBillPaymentDomainEntity(
    val paymentId: String?,
    val billNumber: String?
)
