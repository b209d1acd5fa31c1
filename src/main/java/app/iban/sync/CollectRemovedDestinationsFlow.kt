/*
 * Emits a loading marker and runs the removal continuation on the repository's dispatcher. When
 * that succeeds, it drops the removed items from the shared in-memory list. It then emits the
 * call's result.
 */
package app.iban.sync

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.isSuccess
import mobile.core.model.notebook.BelneLixDomainEntity
import app.error.model.SealedMarker
import app.error.model.LoadingMarker
import wallet.state.WalletState

suspend fun FlowCollector<SealedMarker>.collectRemovedDestinations(
    repository: BelneLixLocalRepository,
    itemsToRemove: java.util.ArrayList<BelneLixDomainEntity>
) {
    val loading = LoadingMarker
    emit(loading)
    val remoteDestinations = CoroutineHelper.safeCall(
        repository.dispatcher,
    ) { SaveDestinationIbansLocalContinuation(repository, itemsToRemove).invoke() }
    // Pruning happens only on success, and removeAll matches entries by equality. If fourthList is
    // null, the pruning is skipped.
    if (isSuccess(remoteDestinations)) {
        WalletState.fourthList?.removeAll(itemsToRemove)
    }
    emit(remoteDestinations)
}
