/*
 * Waits 250 ms, then collects the source's updates into a StateFlowCollector bound to the view
 * model, suspending while that stream keeps emitting.
 */
package compose.screens

import app.ui.sheet.StateFlowCollector
import deposit.list.sync.CardDependencies
import kotlinx.coroutines.delay
import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel

class TorviToReportListCollector(
    private val source: CardDependencies,
    private val viewModel: TorviToReportListViewModel,
) {
    suspend operator fun invoke() {
        delay(250L)
        source.updates().collect(StateFlowCollector(viewModel, 1))
    }
}
