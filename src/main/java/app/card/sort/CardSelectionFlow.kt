/*
 * Moves a card to a new position in WalletState.firstList by working out a fractional order value
 * from its neighbours and saving it through the repository. It works on the list after sorting it
 * with SortComparator(22). Any condition it cannot handle emits the request's error flow and
 * stops. Update results are passed through CardMappingFlow.
 */
package app.card.sort

import app.deposit.SortComparator
import app.destinationcard.events.UpdateDestinationCardOrderError
import app.userdata.BankPaymentRepositories
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils
import wallet.state.WalletState

class CardSelectionFlow(
    private val repository: BankPaymentRepositories,
    private val request: UpdateDestinationCardOrderError
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val card = request.card
        val toIndex = request.toIndex

        val sorted = WalletState.firstList?.sortedWith(SortComparator(22))
        // A single card has nowhere to move, so this is reported as an error.
        if (sorted?.size == 1) {
            collector.emit(BankPaymentRepositories.createErrorFlow(repository, request))
            return
        }

        val cardEntity = sorted?.firstOrNull { it.id == card.id }
        if (sorted == null || cardEntity == null) {
            collector.emit(BankPaymentRepositories.createErrorFlow(repository, request))
            return
        }

        val firstCard = sorted.firstOrNull()
        val lastCard = sorted.lastOrNull()
        // The new order value places the card between its neighbours at the target index
        val newOrder = run {
            // An index outside 0..lastIndex yields null, which the elvis branch below turns into
            // an error.
            if (toIndex < 0 || toIndex > sorted.lastIndex) return@run null
            when (toIndex) {
                // The list has at least two cards here, so lastIndex and 0 are separate cases. For
                // example, a last order of 5.0 gives 6.0, and a first order of 4.0 gives 2.0.
                sorted.lastIndex -> {
                    lastCard?.order?.let { it + 1.0f }
                }
                0 -> {
                    firstCard?.order?.let { it / 2.0f }
                }
                else -> {
                    // The offset picks the neighbour on the side the card moves toward. With
                    // orders [1,2,3,4], moving from 0 to 2 gives (3+4)/2 = 3.5, and moving from 3
                    // to 1 gives (2+1)/2 = 1.5. The index stays in range because toIndex lies
                    // strictly inside the list.
                    val offset = when {
                        toIndex > request.fromIndex -> 1
                        toIndex == request.fromIndex -> 0
                        else -> -1
                    }
                    val nextOrder = sorted[toIndex + offset].order
                    val currentOrder = sorted[toIndex].order
                    if (currentOrder == null || nextOrder == null) null
                    else (currentOrder + nextOrder) / 2.0f
                }
            }
        } ?: run {
            collector.emit(BankPaymentRepositories.createErrorFlow(repository, request))
            return
        }

        // Logged-in users update through the payment repository and others through the bank
        // repository. The mode passed to CardMappingFlow differs between the two.
        if (AppUtils.isLoggedIn()) {
            repository.paymentUserRepository.updateOrder(card, newOrder)
                .collect(CardMappingFlow(collector, repository, request, 0))
        } else {
            repository.bankUserRepository.updateOrder(card, newOrder)
                .collect(CardMappingFlow(collector, repository, request, 1))
        }
    }
}
