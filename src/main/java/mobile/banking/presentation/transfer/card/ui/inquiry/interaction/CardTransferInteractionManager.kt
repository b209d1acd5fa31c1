/*
 * Keeps the chosen source card and the state of an extra panel for the card-transfer inquiry
 * screen, and derives the destination options and panel visibility from that card. setSourceCard
 * pushes a card into a state flow. One combine over that flow yields the destination list. A
 * second combine, launched in the given scope when the object is built, rewrites the panel state
 * on each card change. The toggle methods then move the panel between open and closed.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry.interaction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferExtraViewState
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState
import mobile.banking.util.BankingUtils

class CardTransferInteractionManager(coroutineScope: CoroutineScope) {

    //region utils
    private val _sourceCard: MutableStateFlow<SourceCardResponseDomainModel?> =
        MutableStateFlow(null)

    /**
     * Starts hidden, so the panel stays out of view until a card is set and the listener runs.
     */
    private val _moreState: MutableStateFlow<CardTransferExtraViewState> =
        MutableStateFlow<CardTransferExtraViewState>(value = CardTransferExtraViewState.HideViewState)
    //endregion

    //region main states
    val cardMainDestinationStates: Flow<List<CardTransferMainDestinationState>?> =
        combine(
            _sourceCard
        ) {
            // With no card, every destination is offered. With a card, only a special-prefix card
            // gets the list; any other card yields null.
            if (_sourceCard.value != null) {
                if (BankingUtils.isSpecialCardPrefix(cardNumber = _sourceCard.value?.cardNumber)) {
                    CardTransferMainDestinationState.list()
                } else null
            } else {
                CardTransferMainDestinationState.list()
            }
        }
    //endregion

    //region behaviours
    val moreStateListener: Job = combine(
        _sourceCard
    ) {
        // A null card or a non-special card hides the panel. A special-prefix card sets it to
        // closed, which lets changeMoreState open it later.
        if (_sourceCard.value == null) {

            _moreState.value = CardTransferExtraViewState.HideViewState

        } else if (_sourceCard.value != null) {

            if (!BankingUtils.isSpecialCardPrefix(cardNumber = _sourceCard.value?.cardNumber)) {
                _moreState.value = CardTransferExtraViewState.HideViewState
            } else {
                _moreState.value = CardTransferExtraViewState.CloseViewState
            }

        } else {
            _moreState.value = CardTransferExtraViewState.CloseViewState
        }
    }.launchIn(coroutineScope)
    //endregion

    //region flows
    val sourceCard: StateFlow<SourceCardResponseDomainModel?>
        get() = _sourceCard
    val moreState: StateFlow<CardTransferExtraViewState>
        get() = _moreState
    //endregion

    //region trigger utils
    suspend fun changeMoreState() {
        // Closed becomes open and open becomes closed. Hidden stays hidden, so a card-hidden panel
        // cannot be toggled into view here.
        val state = _moreState.value
        if (state == CardTransferExtraViewState.CloseViewState) {
            _moreState.emit(CardTransferExtraViewState.OpenViewState)
        } else if (state == CardTransferExtraViewState.HideViewState) {
            _moreState.emit(CardTransferExtraViewState.HideViewState)
        } else if (state == CardTransferExtraViewState.OpenViewState) {
            _moreState.emit(CardTransferExtraViewState.CloseViewState)
        }
    }

    /**
     * Sets open or closed directly, even when the card had made the panel hidden.
     */
    suspend fun changeMoreState(show: Boolean) {
        if (show) {
            _moreState.emit(CardTransferExtraViewState.OpenViewState)
        } else {
            _moreState.emit(CardTransferExtraViewState.CloseViewState)
        }
    }

    suspend fun setSourceCard(sourceCard: SourceCardResponseDomainModel?) {
        _sourceCard.emit(sourceCard)
    }
    //endregion

}
