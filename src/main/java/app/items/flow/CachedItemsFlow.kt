package app.items.flow

import app.error.model.ApiSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.general.repository.StatesFlow
import general.GeneralRepositoryHolder
import wallet.state.WalletState

class CachedItemsFlow(
    private val cache: GeneralRepositoryHolder
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val cached = WalletState.seventhList
        // A non-empty cached list short-circuits the repository, so a stale cache is served until
        // WalletState.seventhList is cleared or emptied.
        if (!cached.isNullOrEmpty()) {
            collector.emit(ApiSuccess(cached))
        } else {
            // Null or empty cache falls through to the repository flow, forwarding every emission
            // unchanged.
            // The states list: StatesFlow's loading marker, then the fetched states or the failure.
            flow<Any> { StatesFlow(cache.generalRepository).emitTo(this) }.collect { result ->
                collector.emit(result)
            }
        }
    }
}
