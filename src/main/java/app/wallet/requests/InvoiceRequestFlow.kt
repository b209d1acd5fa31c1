/*
 * Emits one value to the collector: the result safeApiCall returns after it runs an
 * InvoiceRequestAction with holder.ioDispatcher.
 */
package app.wallet.requests

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.wallet.model.WalletInvoiceRequestDomainEntity
import mobile.banking.viewmodel.safeApiCall
import app.wallet.CoroutineDispatchers

class InvoiceRequestFlow(
    private val holder: CoroutineDispatchers,
    private val request: WalletInvoiceRequestDomainEntity
) {
    /**
     * Each call builds a new InvoiceRequestAction, so every invocation makes its own remote
     * request.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(value = safeApiCall(holder.ioDispatcher) {
            InvoiceRequestAction(
                holder = holder,
                request = request
            )()
        })
}
