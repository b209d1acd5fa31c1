package payee

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.CardListCategory
import loan.event.DataState
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage
import mobile.banking.data.card.common.SourceCardRepositoryImpl
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall
import sourcecardfilter.FilterSourceCardEvent
import wallet.state.WalletState

/**
 * The source-card filter's save (FilterSourceCardViewModel's repository, run by its apply action):
 * each card's visibility flag goes to the local card store (source_card_entity.isVisible) and the
 * app-wide card map takes the cards, then a submit-kind answer with no text tells the screen the
 * filter is applied (it closes on it). A failed store write answers with its error.
 */
class SaveFavoritePayeeUseCase(
    @JvmField val sourceCardRepository: SourceCardRepositoryImpl,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    fun execute(event: FilterSourceCardEvent): Flow<DataState?> = flow {
        val result = safeCall(dispatcher) {
            for (card in event.cards) sourceCardRepository.cardRepository.updateSourceCard(card)
            // The card tab's sync collects the store's list: it is published again with the new flags.
            sourceCardRepository.cardRepository.syncCards()
        }
        if (result.isSuccess) {
            WalletState.itemsById = WalletState.itemsById?.mapValues { (_, stored) ->
                event.cards.firstOrNull { it?.cardNumber == stored.cardNumber } ?: stored
            }
        }
        emit(FilterResultMapper(result, event).map() as DataState?)
    }

    private class FilterResultMapper(result: SealedMarker, private val event: FilterSourceCardEvent) :
        SuspendResultMapper<DataState>(result, event) {
        override suspend fun mapData(data: Any?): DataState = DataState(
            ResponseStateMessage(
                Response2(
                    message = null,
                    uiComponentType = CardListCategory.INSTANCE,
                    messageType = DepositInquirySubmitAction.INSTANCE,
                )
            ),
            null,
            event,
        )
    }
}
