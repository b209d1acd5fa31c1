/*
 * Wraps a single bill payment report as a ReportResult variant.
 */
package result

import bill.payment.BillPaymentReportDomainEntity
import app.report.result.ReportResult

data class Success(
    val report: BillPaymentReportDomainEntity
) : ReportResult
