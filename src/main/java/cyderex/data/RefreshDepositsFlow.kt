package cyderex.data

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineUtils.Companion.isValid as isKeyValid
import mobile.banking.viewmodel.safeCall
import mobile.core.model.notebook.CydeRexDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState

/**
 * Emits [LoadingMarker], then runs [runCydeRexIdsListTask] with the provided
 * [entities] on the cache dispatcher. If the result is valid, removes the entities from
 * [WalletState.secondList]. Finally emits the result.
 *
 * @param entities The list of destination deposit domain entities to pass on.
 */
internal suspend fun refreshDepositsFlow(
    collector: FlowCollector<SealedMarker>,
    dataSource: CydeRexCacheRepository,
    entities: ArrayList<CydeRexDomainEntity>,
) {
    // Loading is emitted before the dispatcher switch, so collectors see it while the task runs.
    collector.emit(LoadingMarker)

    val executionResult: SealedMarker =
        safeCall(dataSource.dispatcher) {
            dataSource.CydeRexIdsListContinuation(entities)
        }

    // The shared list changes only on a valid result, and a null list stays null.
    if (executionResult.isKeyValid()) {
        WalletState.secondList?.removeAll(entities)
    }

    collector.emit(executionResult)
}
