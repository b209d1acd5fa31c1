/*
 * Works out a new order value for moving one deposit within the wallet's deposit list, then saves
 * it through the repository picked by login state. The list is WalletState.secondList sorted
 * ascending by order. If the list has fewer than two items, the selected deposit is missing, or no
 * order can be found, errorResult(args) is emitted and the function returns. Otherwise the
 * repository flow is collected through PredicateFlowCollector into the same collector.
 */
package app.deposit

import solderex.UpdateOrderError
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils
import mobile.core.model.notebook.CydeRexDomainEntity
import wallet.state.WalletState

suspend fun collectDestinationSelection(
    input: FlowCollector<*>,
    source: DepositUseCases,
    args: UpdateOrderError,
) {
    val depositSelected = args.deposit
    val toIndex = args.toIndex

    val depositList: List<CydeRexDomainEntity>? =
        run {
            // A null secondList gives a null depositList, which the size check below treats as
            // zero items.
            val depositsList = WalletState.secondList
            if (depositsList != null) {
                val copyItems = depositsList.toMutableList()
                copyItems.sortedWith(SortComparator(0))
            } else null
        }

    if ((depositList?.size ?: 0) <= 1) {
        val fetchDepositList =
            source.errorResult(args)
        val inputFlowCollector = input as FlowCollector<Any?>
        inputFlowCollector.emit(fetchDepositList)
        return
    }

    // The deposit is matched by id, not by identity, so the selected deposit only needs to share
    // an id with one list entry.
    val firstItem = depositList?.firstOrNull { it.id == depositSelected.id }

    if (depositList == null || firstItem == null) {
        val fetchDepositList =
            source.errorResult(args)
        val inputFlowCollector = input as FlowCollector<Any?>
        inputFlowCollector.emit(fetchDepositList)
        return
    }

    val firstDepositItem = depositList.firstOrNull()
    val lastDepositItem = depositList.lastOrNull()
    var newOrder: Float? = null

    // The new order lies past the last item, below the first one, or halfway between the target and its neighbour.
    if (toIndex >= 0 && toIndex <= depositList.lastIndex) {
        // Example with orders 1, 2, 4: moving to the last index gives 4 + 1 = 5, and moving to
        // index 0 gives 1 / 2 = 0.5.
        newOrder = if (toIndex == depositList.lastIndex) {
            lastDepositItem?.order?.plus(1)
        } else if (toIndex == 0) {
            firstDepositItem?.order?.div(2)
        } else {
            // side picks the neighbour. Moving down (fromIndex < toIndex) averages with the next
            // item, moving up averages with the previous one, and an equal index averages the item
            // with itself. Because toIndex is strictly inside the list here, toIndex + side stays
            // in range. Example: orders 1, 2, 4, 8 with fromIndex 3 and toIndex 2 give side -1, so
            // the result is (4 + 2) / 2 = 3, which sorts between index 1 and index 2.
            val fromIndex = args.fromIndex
            var side = 1
            if (toIndex <= fromIndex) {
                side = if (toIndex == fromIndex) 0 else -1
            }
            val toOrder = depositList[toIndex].order
            val sideOrder = depositList[toIndex + side].order
            if (toOrder != null && sideOrder != null) {
                (toOrder + sideOrder) / 2
            } else null
        }
    }

    // Reached when toIndex is outside the list or when any order read above is null.
    if (newOrder == null) {
        val fetchDepositList =
            source.errorResult(args)
        val inputFlowCollector = input as FlowCollector<Any?>
        inputFlowCollector.emit(fetchDepositList)
        return
    }

    // Both repositories receive the selected deposit and the computed order; the last argument
    // tells PredicateFlowCollector which path was taken.
    if (AppUtils.isLoggedIn()) {
        val reorderDeposit = source.paymentUserRepository.observeDepositBalance(depositSelected, newOrder)
        val predicateFlowCollector = PredicateFlowCollector(input as FlowCollector<Any?>, source, args, 0)
        reorderDeposit.collect(predicateFlowCollector)
    } else {
        val reorderDeposit = source.bankUserRepository.observeDepositBalance(depositSelected, newOrder)
        val predicateFlowCollector = PredicateFlowCollector(input as FlowCollector<Any?>, source, args, 1)
        reorderDeposit.collect(predicateFlowCollector)
    }
}
