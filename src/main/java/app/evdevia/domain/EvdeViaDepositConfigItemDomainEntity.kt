/*
 * Pairs a nullable integer key with a nullable string value.
 */
package app.evdevia.domain

data class EvdeViaDepositConfigItemDomainEntity(
    val key: Int?,
    val value: String?,
)
