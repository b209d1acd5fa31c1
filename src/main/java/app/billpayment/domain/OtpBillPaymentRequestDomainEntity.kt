/*
 * Pairs a deposit number with a list of payment data whose element type is not checked.
 */
package app.billpayment.domain

data class OtpBillPaymentRequestDomainEntity(
    val depositNumber: String?,
    val billPaymentData: List<*>?
)
