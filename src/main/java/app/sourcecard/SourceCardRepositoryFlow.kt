/*
 * Deletes a source card and emits a single DataState for the outcome. A null card, or one without
 * mbsNoteBookUniqueId, is removed only locally. Any other card is first flagged locally, then
 * deleted on the server. Only a non-null, successful mapped result leads to removing the card from
 * WalletState.itemsById and from the local store.
 */
package app.sourcecard

import wallet.state.WalletState
import app.card.state.DeleteRenveLorStateEvent as CardListEvent
import app.card.state.DeleteSourceCardSuccess
import kotlinx.coroutines.CoroutineDispatcher
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall as safeCacheCall
import mobile.core.model.card.common.SourceCardResponseDomainModel
import app.error.model.ApiResult
import mobile.banking.data.card.common.SourceCardRepositoryImpl as TaldeTroRepository
import mobile.banking.presentation.card.common.CardUtils

suspend fun FlowCollector<DataState?>.deleteSourceCard(
    sourceCard: SourceCardResponseDomainModel?,
    repository: TaldeTroRepository,
    resultChannel: CardListEvent,
) {
    val dispatcher = repository.scope
    if (sourceCard?.mbsNoteBookUniqueId == null) {
        // Without a source id only the local card is removed
        val localResult = repository.removeLocalCard(resultChannel, sourceCard)
        // The wallet entry is dropped only when the local removal reported
        // DeleteSourceCardSuccess.
        if (localResult?.viewState is DeleteSourceCardSuccess) {
            WalletState.itemsById?.remove(sourceCard?.cardNumber)
        }
        emit(localResult)
        return
    }
    // Flagging before the remote call means a failed or null remote result leaves the local card
    // marked needToDeleted; this call's result is not checked.
    safeCacheCall(dispatcher) { setSourceCardFlag(repository, sourceCard) }
    val apiResult = safeApiCall(dispatcher) { deleteRemoteSourceCard(repository, sourceCard) } as ApiResult
    val handler = DeleteSourceCardHandler(apiResult, resultChannel, sourceCard)
    val dataState = handler.map() as DataState?
    if (dataState == null || !CardUtils.isSuccessful(dataState)) {
        emit(dataState)
        return
    }
    WalletState.itemsById?.remove(sourceCard.cardNumber)
    emit(repository.removeLocalCard(resultChannel, sourceCard))
}
