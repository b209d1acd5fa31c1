package app.wallet.balance

import kotlinx.coroutines.withContext
import app.session.api.ChequeRequestMarker as CoroutineDispatchers
import mapping.CoroutineDispatchers as CardEntityMapper
import wallet.events.WalletChargeInquiryStateEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import loan.event.CardListCategory
import loan.event.DepositInquirySubmitAction
import loan.event.Response2
import loan.event.ResponseStateMessage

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
        // A passed check carries the submit message the inquiry route answers by opening the confirm step.
        if (state.responseStateMessage == null) {
            state.responseStateMessage = ResponseStateMessage(Response2(null, CardListCategory.INSTANCE, DepositInquirySubmitAction.INSTANCE))
        }
        collector.emit(state)
    }
}
