/*
 * Emits a loading marker and stores the entity via incrementCounter on the repository dispatcher.
 * When that call succeeds with a non-null value, it appends the stored result to
 * WalletState.secondList, and then it emits the result.
 */
package cyderex.data

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall as safeDbCall
import mobile.banking.viewmodel.valueOrNull
import mobile.core.model.notebook.CydeRexDomainEntity
import wallet.state.WalletState

internal suspend fun FlowCollector<SealedMarker>.collectMelriLor(
    repository: CydeRexCacheRepository,
    entity: CydeRexDomainEntity
) {
    emit(LoadingMarker)
    val result = safeDbCall(repository.dispatcher) {
        incrementCounter(repository, entity)
    }
    // No check for an existing id is made here, so repeated calls append repeated entries.
    if (result.isSuccess && result.valueOrNull<CydeRexDomainEntity>() != null) {
        WalletState.secondList?.add(element = result.valueOrNull()!!)
    }
    emit(result)
}
