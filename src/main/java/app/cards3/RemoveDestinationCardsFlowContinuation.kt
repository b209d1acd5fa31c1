/*
 * Deletes several cards through the api under safeCall, emitting LoadingMarker first and the
 * call's result last; only a successful result removes them from WalletState.firstList.
 */
package app.cards3

import wallet.state.WalletState
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

suspend fun FlowCollector<SealedMarker>.removeDestinationCards(
    repository: DestinationCardRepositoryImpl,
    cards: ArrayList<DestinationCardDomainEntity>
) {
    emit(LoadingMarker)
    val result = safeCall(repository.dispatcher) {
        deleteDestinationCardsByEntity(repository, cards)
    }
    if (isSuccess(result)) {
        // removeAll matches by equality, so cards absent from the cached list are ignored.
        WalletState.firstList?.removeAll(cards)
    }
    emit(result)
}
