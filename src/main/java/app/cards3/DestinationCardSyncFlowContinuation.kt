/*
 * Deletes a single card: the server call runs first under safeApiCall, and on success the local
 * row is deleted by id and the card is dropped from WalletState.firstList. The collector receives
 * LoadingMarker first and the server call's result last.
 */
package app.cards3

import wallet.state.WalletState
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

suspend fun FlowCollector<SealedMarker>.syncDestinationCard(
    repository: DestinationCardRepositoryImpl2,
    destinationCard: DestinationCardDomainEntity
) {
    emit(LoadingMarker)
    val result = safeApiCall(repository.dispatcher) {
        deleteSingleDestinationCard(
            repository = repository,
            destinationCard = destinationCard
        )
    }
    // the local copy is only removed once the server accepted the deletion
    if (isSuccess(result)) {
        // This safeCall's result is ignored, so the emitted outcome is always the server call's.
        safeCall(repository.dispatcher) {
            deleteDestinationCardIdsFlow(
                repository = repository,
                destinationCard = destinationCard
            )
        }
        WalletState.firstList?.remove(destinationCard)
    }
    emit(result)
}
