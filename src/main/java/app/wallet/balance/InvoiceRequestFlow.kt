/*
 * Sends a wallet invoice request. Dispatchers from the dependencies' primary field and the event's
 * non-null entity build the invoice source, whose output passes through a ResultCollector that
 * carries the request, code 17 and the dependencies.
 */
package app.wallet.balance

import deposit.list.sync.CardDependencies
import app.flow.ResultCollector
import app.wallet.CoroutineDispatchers
import app.wallet.requests.InvoiceRequestFlow as WalletInvoiceSource
import wallet.events.WalletInvoiceStateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class InvoiceRequestFlow(
    private val source: CardDependencies,
    private val request: WalletInvoiceStateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val dispatchers = source.primary as CoroutineDispatchers
        // The !! throws NullPointerException for an event without an entity. InvoiceStateFlow
        // reaches this point only after InvoiceRequestFetcher has applied the same check.
        val requestEntity = request.requestDomainEntity!!
        flow(WalletInvoiceSource(dispatchers, requestEntity)::invoke).collect(
            ResultCollector(collector, request, CODE_FOR_STATEMANAGER, source)
        )
    }

    private companion object {
        private const val CODE_FOR_STATEMANAGER = 17
    }
}
