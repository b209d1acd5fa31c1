/*
 * A ReportResult case that carries one TorviToResponseEntity report.
 */
package app.report.result

import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity

data class Success(
    val report: TorviToResponseEntity
) : ReportResult
