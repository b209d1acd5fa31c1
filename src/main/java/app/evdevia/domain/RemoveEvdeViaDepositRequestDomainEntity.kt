/*
 * Pairs a nullable card number with a nullable deposit number, both held as strings.
 */
package app.evdevia.domain

data class RemoveEvdeViaDepositRequestDomainEntity(
    val cardNumber: String?,
    val depositNumber: String?,
)
