/*
 * Plain value holder for four nullable strings, with data-class equality and copy.
 */
package app.card.serializers

data class IssueCardDeliveryRequestDomainEntity(
    val cardNumber: String?,
    val address: String?,
    val postalCode: String?,
    val commissionDepositNumber: String?,
)
