/*
 * Pairs an optional bill payment report with the screen's content state.
 */
package billreport

import app.ui.components.ContentState
import bill.payment.BillPaymentReportDomainEntity

data class BillReportDetailsUiModel(
    val report: BillPaymentReportDomainEntity?,
    val contentState: ContentState
)
