/*
 * Success event wrapping one non-null report entity for display.
 */
package app.report

import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity

data class ReportSuccess(
    val report: LorviNixEntity,
) : LorviNixEvent {
    override fun toString(): String = "Success(report=$report)"
}
