/*
 * Acts as a flow body. Given a collector, it emits the list cached in WalletState wrapped in
 * ApiSuccess. If that list is null or empty, it instead collects the use case's branch list
 * through a MappingCollector.
 */
package reportflow

import app.destinationcard.MappingCollector
import app.error.model.ApiSuccess
import app.general.GeneralUseCase
import kotlinx.coroutines.flow.FlowCollector
import wallet.state.WalletState

internal class ReportsFetchCollector(
    private val generalUseCase: GeneralUseCase
) : suspend (FlowCollector<Any?>) -> Unit {
    // Emits the cached list when present, otherwise loads it through the use case.
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Reading the list into a local once means the check and the emit see the same value.
        val cached = WalletState.fifthList
        // An empty list counts as missing, so it triggers a fresh load rather than an empty
        // success.
        if (cached.isNullOrEmpty()) {
            generalUseCase.fetchBranchList()
                .collect(MappingCollector(collector, 13))
        } else {
            collector.emit(ApiSuccess(cached))
        }
    }
}
