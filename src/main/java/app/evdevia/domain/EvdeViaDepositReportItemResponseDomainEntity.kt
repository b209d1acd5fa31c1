/*
 * Holds one report row as plain data: mostly nullable strings plus a nullable change type, while
 * subsystem and status are non-null and must always be supplied when a row is built.
 */
package app.evdevia.domain

import app.error.codes.BankingChannel
import app.error.codes.ChangeAction
import app.error.codes.CheckStatus

data class EvdeViaDepositReportItemResponseDomainEntity(
    val uniqueId: String?,
    val deposit: String?,
    val card: String?,
    val changeType: ChangeAction?,
    val changeTypeDescription: String?,
    val requestTime: String?,
    val stateTime: String?,
    val branchCode: String?,
    val branchName: String?,
    val subsystem: BankingChannel,
    val subsystemDescription: String?,
    val status: CheckStatus,
    val statusDescription: String?,
)
