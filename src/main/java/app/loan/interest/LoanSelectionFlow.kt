/*
 * Computes a new fractional order for a loan moved within a sorted list and stores it via
 * replaceOtherLoans. One-item lists, an absent loan, an out-of-range index or missing order values
 * emit loadLoanOrError's result instead.
 */
package app.loan.interest

import app.deposit.SortComparator
import kotlinx.coroutines.flow.FlowCollector
import app.deposit.model2.UpdateOrderInfoEvent
import app.flow.ResultCollector
import wallet.state.WalletState

class LoanSelectionFlow(
    private val primarySource: LoanInteractor,
    private val senderAccount: UpdateOrderInfoEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val param = senderAccount.loan
        val cardEntities = (WalletState.thirdList)?.sortedWith(SortComparator(6))
        // A single item has nothing to reorder against, so no lookup is done.
        if (cardEntities != null && cardEntities.size == 1) {
            collector.emit(primarySource.loadLoanOrError(senderAccount))
            return
        }

        val card = cardEntities?.firstOrNull {
            it.id == param.id
        }
        if (cardEntities == null || card == null) {
            collector.emit(primarySource.loadLoanOrError(senderAccount))
            return
        }

        val cards = cardEntities
        val firstItem = cards.firstOrNull()
        val lastItem = cards.lastOrNull()

        var newParam: Float? = null

        // New order value: past the last item, half of the first, or the midpoint with the neighbour in the move direction
        if (senderAccount.toIndex in 0..cards.lastIndex) {
            when (senderAccount.toIndex) {
                cards.lastIndex -> {
                    // Example: last order 4.0 gives 5.0.
                    newParam = lastItem?.order?.plus(1)
                }
                0 -> {
                    // Example: first order 1.0 gives 0.5.
                    newParam = firstItem?.order?.div(2)
                }
                else -> {
                    // Moving down pairs the target with the next item, moving up with the previous
                    // one, and no move pairs it with itself, giving its own order; the two ends
                    // are handled above, so the neighbour index stays in range. Example: from 1 to
                    // 3 with orders 3.0 and 4.0 at indices 3 and 4 gives 3.5.
                    val indexFactor = if (senderAccount.toIndex > senderAccount.fromIndex) 1 else if (senderAccount.toIndex == senderAccount.fromIndex) 0 else -1
                    val order = cards[senderAccount.toIndex].order
                    if (cards[senderAccount.toIndex].order != null && cards[senderAccount.toIndex + indexFactor].order != null && order != null)
                        newParam = (cards[senderAccount.toIndex + indexFactor].order!! + order) / 2
                }
            }
        }

        // Null here means toIndex was out of range or a needed order was missing.
        if (newParam == null) {
            collector.emit(primarySource.loadLoanOrError(senderAccount))
            return
        }

        // The event's loan, not the looked-up entry, is stored with the new order.
        primarySource.repository.replaceOtherLoans(param, newParam).collect(
            ResultCollector(collector, primarySource, 5, senderAccount)
        )
    }
}
