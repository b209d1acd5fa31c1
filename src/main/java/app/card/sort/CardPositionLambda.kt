/*
 * Works out a new order value for a card moved within the wallet's first list and sends it to a
 * repository, or emits an error result when the move can't be placed. The list is sorted with
 * SortComparator(23), the card is checked to be in it, and then the target index is turned into an
 * order value. The update's results are collected through CardFilterFlow, tagged 1 for the bank
 * repository or 0 for the payment repository depending on login state.
 */
package app.card.sort

import app.destinationcard.DestinationCardRepository
import app.destinationcard.events.UpdateDestinationCardOrderStateEvent
import app.deposit.SortComparator
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils
import wallet.state.WalletState

internal suspend fun FlowCollector<Any?>.CardPositionLambda(
    cardRepository: DestinationCardRepository,
    request: UpdateDestinationCardOrderStateEvent,
) {
    val card = request.card
    val to = request.toIndex
    // When firstList is null, allCards is null, the size test fails and the lookup below yields
    // null, so an error is emitted.
    val allCards = WalletState.firstList?.sortedWith(SortComparator(23))
    // A list of one card can't be reordered, so it gets an error.
    if (allCards?.size == 1) {
        val errorFlow = DestinationCardRepository.errorFlow(cardRepository, request)
        emit(errorFlow)
    } else {
        if (allCards?.firstOrNull { it.id == card.id } == null) {
            val errorFlow = DestinationCardRepository.errorFlow(cardRepository, request)
            emit(errorFlow)
        } else {
            val firstCard = allCards.firstOrNull()
            val lastCard = allCards.lastOrNull()
            val index =
                when {
                    // An index outside the list gives null, which leads to the error branch.
                    to < 0 || to > allCards.lastIndex -> {
                        null
                    }

                    // Moving to the end goes past the last card: a last order of 40 gives 41.
                    to == allCards.lastIndex -> lastCard?.order?.plus(1)

                    // Moving to the front halves the first order: 10 gives 5.
                    to == 0 -> firstCard?.order?.div(2)

                    else -> {
                        // The new order lies midway between the target slot and its neighbour on the side the card came from
                        val offset = if (to > request.fromIndex) 1 else if (to < request.fromIndex) -1 else 0
                        // From 1 to 3 with orders 30 at 3 and 40 at 4 gives 35; to + offset stays
                        // in range because this branch only sees indices 1 through lastIndex - 1.
                        val prevOrder = allCards[to].order
                        val nextOrder = allCards[to + offset].order
                        if (prevOrder != null && nextOrder != null) (prevOrder + nextOrder) / 2 else null
                    }
                }
            if (index == null) {
                val errorFlow = DestinationCardRepository.errorFlow(cardRepository, request)
                emit(errorFlow)
            } else {
                // Logged-out users update through the bank repository, logged-in users through the
                // payment repository.
                if (!AppUtils.isLoggedIn()) {
                    cardRepository.bankUserRepository.updateOrder(card, index)
                        .collect(CardFilterFlow(this, cardRepository, request, 1))
                } else {
                    cardRepository.paymentUserRepository.updateOrder(card, index)
                        .collect(CardFilterFlow(this, cardRepository, request, 0))
                }
            }
        }
    }
}
