package cyderex.data

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeCall
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState

/**
 * Emits cached deposits as a flow-based side effect.
 *
 * Checks [WalletState.secondList] for cached deposit data. If available,
 * emits it immediately via [ApiSuccess]. Otherwise, emits [LoadingMarker] while
 * loading data from the cache, then emits the result.
 *
 * @param dataSource The cache repository used to retrieve cached deposits.
 */
internal suspend fun emitCachedDepositsFlow(
    collector: FlowCollector<SealedMarker>,
    dataSource: CydeRexCacheRepository,
) {
    // A non-null list, even an empty one, returns at once without Loading or a cache read.
    WalletState.secondList?.let { cachedData ->
        collector.emit(ApiSuccess(data = cachedData))
        return
    }

    collector.emit(LoadingMarker)
    // loadCachedDepositsJob fills the shared list, so the next call takes the early return.
    val result =
        safeCall(dataSource.dispatcher) {
            loadCachedDepositsJob(dataSource)
        }
    collector.emit(result)
}
