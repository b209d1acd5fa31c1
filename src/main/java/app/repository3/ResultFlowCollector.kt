/*
 * Builds the stream of DataState values for a card deposit step. A title result is loaded on the
 * source's default dispatcher and mapped through CardEntityMapper. If CardUtils judges it a
 * success, the deposit card flow's values are emitted; otherwise only the mapped result is
 * emitted.
 */
package app.repository3

import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.domain.common.zone.ZonePolicyResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import drabeza.RemoveDrabeZaStateEvent
import mapping.CoroutineDispatchers as CardEntityMapper

internal class ResultFlowCollector(
    private val source: CardDepositDependencies,
    private val sourceFlow: RemoveDrabeZaStateEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<DataState>) {
        // Only the load runs on defaultDispatcher; emission happens after withContext returns,
        // back in the collector's context, as Flow requires.
        val titleResult: ZonePolicyResult = withContext(source.defaultDispatcher) {
            CardDepositTitleLoader(source, sourceFlow).load()
        }

        val mappedResult = CardEntityMapper(titleResult, sourceFlow)
            .map()

        // When the check passes, the values come from the deposit card flow instead of the mapped result.
        if (CardUtils.isSuccess(mappedResult)) {
            // Each value from the inner flow is re-cast to DataState, so a value of another type
            // throws instead of being emitted.
            flow<Any?> {
                DepositCardFlowCollector(sourceFlow, source).collectTo(this as FlowCollector<DataState>)
            }.collect { value ->
                @Suppress("UNCHECKED_CAST")
                collector.emit(value as DataState)
            }
        } else {
            collector.emit(mappedResult)
        }
    }
}
