/*
 * Groups three lists of key/value items for status, subsystem and change type; each list and each
 * entry in it may be null.
 */
package app.evdevia.domain

data class EvdeViaDepositConfigResponseDomainEntity(
    val statusList: List<EvdeViaDepositConfigItemDomainEntity?>?,
    val subSystemList: List<EvdeViaDepositConfigItemDomainEntity?>?,
    val changeTypeList: List<EvdeViaDepositConfigItemDomainEntity?>?,
)
