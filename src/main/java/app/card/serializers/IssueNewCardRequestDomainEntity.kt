/*
 * Plain value holder for three nullable strings, with data-class equality, copy and toString.
 */
package app.card.serializers

data class IssueNewCardRequestDomainEntity(
    val depositNumber: String?,
    val branchCode: String?,
    val commissionDepositNumber: String?,
)
