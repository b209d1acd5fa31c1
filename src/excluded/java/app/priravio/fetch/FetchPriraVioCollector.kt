package app.priravio.fetch

import app.card.issue.PelviVioStateEvent
import app.flow.mapping.MappingFlowCollector
import card.pin.issue.QuaveToParams
import holder.DepositHolder
import kotlinx.coroutines.flow.FlowCollector

class FetchPriraVioCollector(
    private val source: DepositHolder,
    private val request: PelviVioStateEvent,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {

        // The cast throws ClassCastException unless the holder's field is an QuaveToParams.
        val params = source.a as QuaveToParams

        val flow = params.issuePins(request.cardNumber)

        // The number 3 is passed through unchanged to MappingFlowCollector along with the request.
        val operator = MappingFlowCollector(collector, request, 3)

        flow.collect(operator)
    }
}
