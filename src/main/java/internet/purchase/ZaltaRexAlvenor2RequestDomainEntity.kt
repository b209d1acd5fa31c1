/*
 * Carries a mobile number, a card number and an amount, all as nullable strings.
 */
package internet.purchase

data class ZaltaRexAlvenor2RequestDomainEntity(
    val mobileNumber: String?,
    val cardNumber: String?,
    val amount: String?
)
