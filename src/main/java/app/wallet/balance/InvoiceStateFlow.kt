/*
 * Handles the invoice in two steps: the request is first checked off the caller's thread and
 * mapped to a DataState. A successful state starts the actual request through InvoiceRequestFlow;
 * otherwise the validation state is emitted as the only value.
 */
package app.wallet.balance

import kotlinx.coroutines.withContext
import app.callbacks3.MappingCollector
import deposit.list.sync.CardDependencies
import mapping.CoroutineDispatchers
import mobile.banking.presentation.card.common.CardUtils
import wallet.events.WalletInvoiceStateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loan.event.DataState

internal class InvoiceStateFlow(
    private val source: CardDependencies,
    private val request: WalletInvoiceStateEvent,
) : suspend (FlowCollector<DataState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataState>) {
        val disp = Dispatchers.Default
        // Validation runs on Dispatchers.Default, not on the injected dispatchers that
        // InvoiceRequestFlow uses.
        val result = withContext(disp) { InvoiceRequestFetcher(source, request)() }
        val state = CoroutineDispatchers(result, request).map()
        val condition = CardUtils.isSuccessful(state)
        if (condition) {
            val collectable = InvoiceRequestFlow(source, request)
            // The unchecked cast lets this DataState collector receive MappingCollector's Any?
            // output. Values pass ResultCollector (17) and then MappingCollector (25), and on
            // success the validation state itself is never emitted.
            flow(collectable).collect(MappingCollector(collector as FlowCollector<Any?>, CODE_FOR_WITHDRAWALFEATURESTATEMANAGER))
        } else {
            collector.emit(state)
        }
    }

    private companion object {
        private const val CODE_FOR_WITHDRAWALFEATURESTATEMANAGER = 25
    }
}
