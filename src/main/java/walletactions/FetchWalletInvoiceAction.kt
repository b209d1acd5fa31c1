package walletactions

import app.wallet.CoroutineDispatchers
import app.wallet.balance.InvoiceStateFlow
import deposit.list.sync.CardDependencies
import input.validation.BirthDateValidator
import input.validation.DateRangeValidator
import input.validation.TimeRangeValidator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import wallet.events.WalletInvoiceStateEvent
import wallet.invoice.validation.InvoiceRequestValidator

/**
 * Written from its caller (app.actions.ActionRunner actions 26 and 27, the wallet statement's "Show"
 * and its next page): the statement's flow body over the view model's wallet holder. As
 * app.wallet.balance.InvoiceStateFlow reads them, the holder goes in primary, the request's date and
 * time check in secondary and the statement the fetched rows go to in dependencies; the check's
 * refusal, or the fetched page's state, is what the flow emits.
 */
class FetchWalletInvoiceAction(
    private val dispatchers: CoroutineDispatchers,
    private val event: WalletInvoiceStateEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val source = CardDependencies(dispatchers.statement)
        source.primary = dispatchers
        source.secondary = InvoiceRequestValidator(DateRangeValidator(BirthDateValidator()), TimeRangeValidator())
        @Suppress("UNCHECKED_CAST")
        InvoiceStateFlow(source, event).invoke(collector as FlowCollector<DataState>)
    }
}
