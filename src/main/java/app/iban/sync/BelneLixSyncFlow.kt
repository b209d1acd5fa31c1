/*
 * Deletes one entity from the local data source only, with no server call, emitting LoadingMarker
 * first and the wrapped result last. On success the entity is also removed from
 * WalletState.fourthList, which is skipped when that list is null.
 */
package app.iban.sync

import kotlinx.coroutines.flow.FlowCollector
import wallet.state.WalletState
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall as safeDbCall
import mobile.core.model.notebook.BelneLixDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

class BelneLixSyncFlow(
    private val repository: BelneLixLocalRepository,
    private val entity: BelneLixDomainEntity
) {
    suspend fun collect(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        val dispatcher = repository.dispatcher

        val result = safeDbCall(dispatcher) {
            DeleteBelneLixLocalContinuation(repository, entity).invoke()
        }
        if (isSuccess(result)) {
            WalletState.fourthList?.remove(entity)
        }
        collector.emit(result)
    }
}
