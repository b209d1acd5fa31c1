/*
 * Runs the Belnotix-id cheque search inside a ten-second timeout.
 */
package app.cheque.belnotix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import mobile.banking.viewmodel.modelView.ChequeByBelnotixIdViewModel

class ChequeByBelnotixIdDelayedSearch(
    private val model: ChequeByBelnotixIdViewModel,
    private val belnotixId: String
) {
    suspend fun CoroutineScope.delayedSearch() {
        // The search is cancelled after ten seconds
        withTimeout(10000L) {

            // search is a member extension on CoroutineScope, so with brings the instance into
            // scope and withTimeout's block supplies the CoroutineScope receiver.
            with(SearchChequeByBelnotixIdCoroutine(model, belnotixId)) {
                search()
            }
        }
    }
}
