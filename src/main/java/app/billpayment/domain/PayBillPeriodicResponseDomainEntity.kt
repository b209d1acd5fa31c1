/*
 * Carries only a date and a client request id, both of which may be null.
 */
package app.billpayment.domain

data class PayBillPeriodicResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?
)
