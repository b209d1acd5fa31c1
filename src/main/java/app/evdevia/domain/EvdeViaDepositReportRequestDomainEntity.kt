/*
 * Holds three nullable key/value items for status, subsystem and change type, plus nullable start
 * and end date strings.
 */
package app.evdevia.domain

data class EvdeViaDepositReportRequestDomainEntity(
    val status: EvdeViaDepositConfigItemDomainEntity?,
    val subSystem: EvdeViaDepositConfigItemDomainEntity?,
    val changeType: EvdeViaDepositConfigItemDomainEntity?,
    val startDate: String?,
    val endDate: String?,
)
