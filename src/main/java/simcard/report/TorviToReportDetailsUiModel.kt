/*
 * Pairs a nullable TorviTo report entity with its ContentState for display.
 */
package simcard.report

import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity
import app.ui.components.ContentState

data class TorviToReportDetailsUiModel(
    val report: TorviToResponseEntity?,
    val contentState: ContentState
)
