/*
 * Emits a loading marker, then upserts the entity through incrementCounterOnce on the repository
 * dispatcher. On a successful, non-null result it replaces the entry with the same id in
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

internal suspend fun FlowCollector<SealedMarker>.updateDepositList(
    repository: CydeRexCacheRepository,
    entity: CydeRexDomainEntity
) {
    emit(LoadingMarker)
    val result = safeDbCall(repository.dispatcher) {
        incrementCounterOnce(repository, entity)
    }
    if (result.isSuccess && result.valueOrNull<CydeRexDomainEntity>() != null) {
        WalletState.secondList?.let { list ->
            val targetIndex = list.indexOfFirst { it.id == entity.id }
            // When no entry has that id, the shared list is left as it is, and the stored entity
            // is not appended.
            if (targetIndex != -1) {
                list[targetIndex] = result.valueOrNull()!!
            }
        }
    }
    emit(result)
}
