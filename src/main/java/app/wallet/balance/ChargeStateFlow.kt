package app.wallet.balance

import kotlinx.coroutines.withContext
import app.session.api.ChequeRequestMarker as CoroutineDispatchers
import mapping.CoroutineDispatchers as CardEntityMapper
import wallet.events.WalletChargeInquiryStateEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState

internal class ChargeStateFlow(
    private val source: CoroutineDispatchers,
    private val request: WalletChargeInquiryStateEvent,
) : suspend (FlowCollector<DataState>) -> Unit {
    /**
     * Emits exactly one DataState, built by CardEntityMapper from the resolver's ZonePolicyResult.
     */
    override suspend fun invoke(collector: FlowCollector<DataState>) {
        val disp = (source.secondary) as CoroutineDispatcher
        val result = withContext(disp) { ChargeResultResolver(source, request)() }
        val state = CardEntityMapper(result, request).map()
        collector.emit(state)
    }
}
