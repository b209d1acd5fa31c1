package mobile.banking.domain.card.common.interactors.common

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.common.SourceCardRepository
import mobile.banking.domain.card.common.interactors.common.state.SelectSourceCardViewState
import mobile.banking.domain.card.common.interactors.common.state.SourceCardSelectStateEvent
import mobile.banking.domain.state.DataState
import wallet.state.WalletState

/**
 * The source-card select screen's reorder (ChangeOrderCardsStateEvent): the cards as they now
 * stand, each with its order, are synced to the source notebook by card number. One state is
 * emitted when the sync is done; it holds no view state of its own.
 */
class ChangeOrderCardSelectInteractor @Inject constructor(
    private val sourceCardRepository: SourceCardRepository,
) {
    fun updateOrders(stateEvent: SourceCardSelectStateEvent): Flow<DataState<SelectSourceCardViewState>?> = flow {
        val cards = WalletState.itemsById.orEmpty().filterValues { it != null }.mapValues { it.value!! }
        sourceCardRepository.syncCardsToSourceNoteBook(cards.toMutableMap())
        emit(DataState(null, null, stateEvent))
    }
}
