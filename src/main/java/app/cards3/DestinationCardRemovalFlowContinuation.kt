/*
 * Emits a loading marker, then deletes one card through the api inside safeCall, and on success
 * drops it from the shared WalletState list before emitting the call's result.
 */
package app.cards3

import wallet.state.WalletState
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

suspend fun FlowCollector<SealedMarker>.removeDestinationCardFlow(
    repository: DestinationCardRepositoryImpl,
    destinationCard: DestinationCardDomainEntity
) {
    emit(LoadingMarker)
    val result = safeCall(repository.dispatcher) {
        deleteDestinationCardRemote(repository, destinationCard)
    }
    if (isSuccess(result)) {
        // remove drops only the first equal element, and a null list is left as is.
        WalletState.firstList?.remove(destinationCard)
    }
    emit(result)
}
