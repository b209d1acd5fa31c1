/*
 * Fetches data for the request's card number and forwards it through a MappingFlowCollector to the
 * caller's collector. Because the class is a suspend function type, invoking it simply runs
 * collect.
 */
package app.priravio.fetch

import app.card.issue.PelviVioStateEvent
import app.flow.mapping.MappingFlowCollector
import card.pin.issue.IssuePinsFlowBuilder
import card.pin.issue.QuaveToParams
import holder.DepositHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FetchPriraVioCollector(
    private val source: DepositHolder,
    private val request: PelviVioStateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collect(collector)

    suspend fun collect(collector: FlowCollector<Any?>) {

        // Params are read once per collect call, before the flow is built.
        val params = source.quaveToParams

        // The builder call sits inside the flow block, so it runs only when the flow is collected,
        // once for each collection.
        val flow = flow { IssuePinsFlowBuilder(params, request.cardNumber, this) }

        val operator = MappingFlowCollector(collector, request, 3)

        flow.collect(operator)
    }
}
