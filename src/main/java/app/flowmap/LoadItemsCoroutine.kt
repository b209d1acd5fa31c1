/*
 * Fetches the request's items from the payment user repository when logged in, or from the bank
 * user repository otherwise, and passes each value to TransformingFlowCollector.
 */
package app.flowmap

import app.deposit.DepositInteractor
import cyderex.CydeRexRequest
import mobile.banking.util.AppUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun loadItems(
    coroutine: DepositInteractor,
    request: CydeRexRequest,
    collector: FlowCollector<Any?>
) {

    val items = request.items
    // Login state is read once, so the repository choice and the index passed below cannot
    // disagree.
    val loggedIn = AppUtils.isLoggedIn()
    val flow = if (loggedIn) {
        coroutine.paymentUserRepository.fetchItems(items)
    } else {
        coroutine.bankUserRepository.fetchItems(items)
    }

    flow.collect(TransformingFlowCollector(collector, coroutine, request, if (loggedIn) 0 else 1))

}
