/*
 * Deletes several cards on the server by mbsId first, and only on success deletes them locally by
 * id and removes them from WalletState.firstList; LoadingMarker and the server result bracket the
 * work for the collector.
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

suspend fun FlowCollector<SealedMarker>.removeAndSyncDestinationCards(
    repository: DestinationCardRepositoryImpl2,
    cards: ArrayList<DestinationCardDomainEntity>
) {
    emit(LoadingMarker)
    val result = safeApiCall(repository.dispatcher) {
        syncDestinationCardIds(repository, cards)
    }
    // the local copies are only removed once the server accepted the deletion
    if (isSuccess(result)) {
        // The local deletion's result is not kept, so only the server result is emitted.
        safeCall(repository.dispatcher) {
            deleteDestinationCardIds(repository, cards)
        }
        WalletState.firstList?.removeAll(cards)
    }
    emit(result)
}
