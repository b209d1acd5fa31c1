/*
 * Supplies the branch list, using the cached WalletState.sixthList when it is present. Otherwise
 * it fetches the list through EsbBranchListFlow and passes each emission through MappingCollector
 * kind 5.
 */
package app.general

import app.destinationcard.MappingCollector
import app.error.model.ApiSuccess
import app.general.repository.EsbBranchListFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import wallet.state.WalletState

class GeneralFlow(private val source: GeneralUseCase) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val cached = WalletState.sixthList
        // A null or empty cache falls through to a fresh fetch.
        if (!cached.isNullOrEmpty()) {
            collector.emit(ApiSuccess(cached))
            return
        }
        val repository = source.generalRepository
        flow<Any?> { EsbBranchListFlow(repository).emitTo(this) }
            .collect(MappingCollector(collector, 5))
    }
}
