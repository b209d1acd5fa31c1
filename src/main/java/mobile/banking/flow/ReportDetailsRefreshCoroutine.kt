/*
 * Waits 250 milliseconds, then makes the view model load the report again. It must be called from
 * a coroutine.
 */
package mobile.banking.flow

import kotlinx.coroutines.delay
import mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel

internal suspend fun ReportDetailsRefreshCoroutine(
    viewModel: TorviToReportDetailsViewModel
) {
    delay(250)

    viewModel.loadReport()
}
