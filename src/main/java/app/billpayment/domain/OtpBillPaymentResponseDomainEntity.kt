/*
 * Carries a date, a client request id and a mobile number, each of which may be null.
 */
package app.billpayment.domain

data class OtpBillPaymentResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val mobileNumber: String?
)
