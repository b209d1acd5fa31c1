/*
 * Holds an optional purchase response for the report details together with its ContentState.
 */
package zaltarex.report

import app.ui.components.ContentState
import internet.purchase.ZaltaRexPurchaseResponseDomainEntity as ZaltaRexPurchaseResponseEntity

data class ZaltaRexReportDetailsUiModel(
    val report: ZaltaRexPurchaseResponseEntity?,
    val contentState: ContentState
)
