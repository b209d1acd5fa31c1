/*
 * Moves a loan to a new position in the `WalletState.thirdList` list, which is first sorted with
 * `SortComparator(7)`, by giving it a fresh order value. If the list is null, has exactly one
 * item, does not contain the loan, or no order value can be derived, the collector emits
 * `repository.runWithErrorDefault(selection)` and stops. Otherwise the flow runs `replaceLannoRa`
 * with the new order, and `ResultCollector` forwards its output.
 */
package app.loan.interest

import app.deposit.SortComparator
import app.deposit.model2.UpdateOrderEvent
import app.flow.ResultCollector
import app.loan.lannora.LannoRaManager
import app.loans.replaceLannoRa
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import wallet.state.WalletState

class LoanInterestCollector(
    private val repository: LannoRaManager,
    private val selection: UpdateOrderEvent
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val loan = selection.loan
        val toIndex = selection.toIndex
        val sorted = WalletState.thirdList?.sortedWith(SortComparator(7))
        // A one-item list leaves nothing to reorder against, so this case takes the error path.
        val onlyInvalid = sorted?.size == 1
        if (onlyInvalid) {
            collector.emit(repository.runWithErrorDefault(selection))
            return
        }
        val ok = sorted?.firstOrNull { it.id == loan.id }
        if (sorted == null || ok == null) {
            collector.emit(repository.runWithErrorDefault(selection))
            return
        }
        val first = sorted.firstOrNull()
        val last = sorted.lastOrNull()
        val lastIndex = sorted.lastIndex
        // The new order value is placed after the last item, before the first one, or between two neighbours
        val newOrder = if (toIndex < 0 || toIndex > lastIndex) null else
            when {
                toIndex == lastIndex -> last?.order?.plus(1)
                // Halving the first item's order puts the loan ahead of it; for example, an order
                // of 10 gives 5.
                toIndex == 0 -> first?.order?.div(2)
                else -> {
                    val flag = (
                            when {
                                toIndex > selection.fromIndex -> 1
                                toIndex == selection.fromIndex -> 0
                                else -> -1
                            }
                            )
                    // The `flag` picks the neighbour on the side the loan came from. For example,
                    // `fromIndex` 1 and `toIndex` 3 give `next` 4, and orders 10 and 20 average to
                    // 15. Here `toIndex` is strictly inside the list, so `next` stays in range. An
                    // equal `fromIndex` averages an order with itself.
                    val next = toIndex + flag
                    val current = (sorted[toIndex]).order
                    val adjacent = sorted[next].order
                    if (current != null && adjacent != null) (current + adjacent) / 2 else null
                }
            }
        if (newOrder == null) {
            collector.emit(repository.runWithErrorDefault(selection))
            return
        }
        // The flow is cold, so `replaceLannoRa` only runs when `collect` below starts.
        val flow = flow<Any> { replaceLannoRa(repository.lannoRaRepository, loan, newOrder) }
        flow.collect(ResultCollector(collector, repository, 6, selection))
    }
}
