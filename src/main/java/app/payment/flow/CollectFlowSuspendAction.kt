/*
 * Collects the repository's satchelItemsFlow into the given collector through MappingCollector,
 * and suspends until that flow completes.
 */
package app.payment.flow

import app.destinationcard.MappingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import hamyari.FetchHamyariDepositsUseCase as ChequeRequestMarker

class CollectFlowSuspendAction(
    private val request: ChequeRequestMarker
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val main = request.repository
        val wrapper = main.satchelItemsFlow
        wrapper.collect(MappingCollector(collector, 15))
    }
}
