/*
 * Waits a quarter second (250 ms), then has the given view model load the report details again.
 */
package app.compose

import kotlinx.coroutines.delay
import mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel

suspend fun reportDetailsDelayedRefresh(viewModel: ZaltaRexReportDetailsViewModel) {
    delay(250L)
    viewModel.loadReportDetails()
}
