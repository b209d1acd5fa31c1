/*
 * Works out a fractional sort order for moving one entry to the requested index, then persists it
 * through the payment or bank user repository depending on login state. The cached fourthList is
 * sorted with DestinationComparator(5). If it is missing, has one item, or lacks the selected id,
 * the code emits repository.fetchOrError(request) and stops. Results from the chosen repository
 * flow pass through SortOrderItemCollector before reaching the caller.
 */
package mirorel

import app.mapper.DestinationComparator
import app.routing.UserRepositories
import belnelix.BelneLixUpdateOrder
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.util.AppUtils
import wallet.state.WalletState

class SortOrderLambda(
    private val repository: UserRepositories,
    private val request: BelneLixUpdateOrder,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val selectedItem = request.iban
        val targetPosition = request.toIndex
        val cacheList = WalletState.fourthList?.sortedWith(DestinationComparator(5))
        if (cacheList?.size == 1) {
            collector.emit(repository.fetchOrError(request))
            return
        }
        if (cacheList == null || cacheList.find { it.id == selectedItem.id } == null) {
            collector.emit(repository.fetchOrError(request))
            return
        }
        // The new sort order is placed between the orders of the neighbouring items.
        val targetSortOrder = when {
            // Out-of-range targets yield null and thus the fallback. The ends are not averaged:
            // the last position takes the last order plus 1, and the first takes half the first
            // order, so 2 becomes 1.
            targetPosition < 0 || targetPosition > cacheList.lastIndex -> null
            targetPosition == cacheList.lastIndex -> cacheList.lastOrNull()?.order?.plus(1f)
            targetPosition == 0 -> cacheList.firstOrNull()?.order?.div(2f)
            else -> {
                val offset = if (targetPosition > request.fromIndex) 1 else if (targetPosition == request.fromIndex) 0 else -1
                val itemSortOrder = cacheList[targetPosition].order
                // Because targetPosition is strictly inside the list here, an offset of -1, 0 or 1
                // keeps this index in bounds. When fromIndex equals toIndex, an order is averaged
                // with itself and stays unchanged.
                val nextItemSortOrder = cacheList[targetPosition + offset].order
                if (itemSortOrder != null && nextItemSortOrder != null) {
                    (nextItemSortOrder + itemSortOrder).div(2f)
                } else {
                    null
                }
            }
        }
        if (targetSortOrder == null) {
            collector.emit(repository.fetchOrError(request))
            return
        }
        if (AppUtils.isLoggedIn()) {
            repository.paymentUserRepository.observeWithSortOrder(
                iban = selectedItem,
                sortOrder = targetSortOrder,
            ).collect(SortOrderItemCollector(collector, repository, request, 0))
        } else {
            repository.bankUserRepository.observeWithSortOrder(
                iban = selectedItem,
                sortOrder = targetSortOrder,
            ).collect(SortOrderItemCollector(collector, repository, request, 1))
        }
    }
}
