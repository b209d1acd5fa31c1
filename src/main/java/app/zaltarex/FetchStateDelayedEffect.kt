package app.zaltarex

import kotlinx.coroutines.delay
import mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel

// Waits briefly, then asks the model to fetch again
suspend fun FetchStateDelayedEffect(model: ZaltaRexReportListViewModel) {
    // Pauses for 250 ms before requesting the report again with true.
    delay(250)
    model.requestReport(true)
}
