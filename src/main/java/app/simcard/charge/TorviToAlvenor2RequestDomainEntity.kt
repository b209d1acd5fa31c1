/*
 * Carries the mobile number, card number and amount for a charge request, all nullable.
 */
package app.simcard.charge

data class TorviToAlvenor2RequestDomainEntity(
    val mobileNumber: String?,
    val cardNumber: String?,
    val amount: String?
)
